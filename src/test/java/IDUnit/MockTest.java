/*
 * Checks Mock's factories, metadata and class name, how it stays bound to the MyWebEntryPoint that
 * created it, and how Show picks a form.
 */
package IDUnit;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

import java.util.LinkedList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class MockTest {

	private MyWebEntryPoint app = new MyWebEntryPoint();

	/**
	 * An in-memory database of a chosen size, so that SetMainFrm's size rule can be seen.
	 */
	private static IMDBObj imdb(int size) {
		return new IMDBObj() {
			public int DBSize() {
				return size;
			}
		};
	}

	/**
	 * SetClassName changes static state, so it is put back after each test to keep a changed name
	 * out of the next one.
	 */
	@AfterEach
	public void resetClassName() {
		Mock.SetClassName(null);
	}

	@Test
	public void createMockInItsThreeForms() {
		assertNull(Mock.CreateMock().GetMainFrm());
		IMDBObj db = imdb(1);
		Mock m = Mock.CreateMock(app, db);
		assertSame(app, m.GetMainFrm());
		assertSame(db, m.GetIMDB());
	}

	@Test
	public void createMockThroughTheApplicationOrAComponent() {
		Mock.SetClassName("Mock");
		assertSame(app, Mock.CreateMock(null, null, app).GetMainFrm());
		Mock.SetClassName("IDUnit.Mock");
		assertSame(app, Mock.CreateMock(app, null).GetMainFrm());
		Mock.SetClassName("other.Mock");
		// WebEntryPoint.GetCompFromNameSpace returns an application only for its own package,
		// IDUnit, and other.Mock is expected to give null in both forms.
		assertNull(Mock.CreateMock(app, null));
		assertNull(Mock.CreateMock());
	}

	@Test
	public void createDocumentAndGetMDGoThroughMyMDOInit() {
		Mock m = Mock.CreateMock(app, null);
		Mock d = (Mock) m.CreateDocument("Mock");
		assertNotSame(m, d);
		assertSame(app, d.GetMainFrm());
		assertNull(m.CreateDocument("Unknown"));
		assertSame(Mock.GetDOMD_Mock(), m.GetMD("Mock"));
		assertNull(m.GetMD("Unknown"));
	}

	@Test
	public void metadataAndClass() {
		Mock m = Mock.CreateMock(app, null);
		assertSame(Mock.GetDOMD_Mock(), m.GetMD());
		assertEquals("Mock", m.GetMD().ObjTag);
		// Mock's metadata is expected to hold no property at index 0.
		assertThrows(IndexOutOfBoundsException.class, () -> Mock.SetPropertyConcept(new IDVariant(0L), new IDVariant("c")));
		assertEquals("IDUnit.Mock", Mock.GetClassName(true));
		assertEquals("Mock", Mock.GetClassName(false));
		assertTrue(Mock.IsMyInstance(m));
		assertFalse(Mock.IsMyInstance(app));
	}

	@Test
	public void boundToItsApplication() throws Exception {
		Mock m = Mock.CreateMock(app, null);
		// The document shares the application's own helper, modified list and schema cache
		// objects.
		assertSame(app.DocHelper, m.GetDocHelper());
		assertSame(app.DOModifiedList, m.GetModifiedList());
		assertSame(app.SchemaCache, m.GetSchemaCache());
		m.RefreshUI();
		assertTrue(app.RefreshUI);
		// These calls are expected to change nothing that can be seen: the SQL stays as given and
		// the expression is empty.
		m.Init();
		m.InternalValidate(0, new IDVariant());
		m.SetPropByIndex(0, new IDVariant());
		m.GetDBObj(true);
		IDVariant sql = new IDVariant("unchanged");
		m.GetValueSource(sql, new LinkedList(), null, m);
		assertEquals("unchanged", sql.stringValue());
		assertEquals("", m.GetDBExpr(0));
	}

	@Test
	public void setMainFrmKeepsTheFirstAndTakesOnlyALargerIMDB() {
		IMDBObj small = imdb(1), large = imdb(5), same = imdb(5);
		Mock m = new Mock(app, small);
		// The other application is ignored and the first stays, while the database is taken
		// because 5 is larger than 1.
		m.SetMainFrm(new MyWebEntryPoint(), large);
		assertSame(app, m.GetMainFrm());
		assertSame(large, m.GetIMDB());
		// A database of equal size (5), a smaller one (1) and null all leave the larger one in
		// place.
		m.SetMainFrm(app, same);
		m.SetMainFrm(app, small);
		m.SetMainFrm(app, null);
		assertSame(large, m.GetIMDB());
	}

	@Test
	public void showOpensTheFormThatOnShowLeaves() {
		// When OnShow leaves the form name empty, Show opens no form.
		assertNull(Mock.CreateMock(app, null).Show(0));
		Mock m = new Mock(app, null) {
			public void OnShow(IDVariant FormName) {
				FormName.set(new IDVariant("MockForm"));
			}
		};
		WebForm f = m.Show(0);
		assertEquals("MockForm", f.FormName);
	}
}
