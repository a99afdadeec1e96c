/*
 * Mock is a document with no properties and no collections, and its metadata is built once and
 * shared by all instances. SetMainFrm binds an instance to a frame and an IMDBObj. Binding
 * allocates the variable array and runs MyMDOInit only the first time, then passes the frame and
 * database to every collection. CreateMock builds instances either directly or, when an alternate
 * class name is set, through the application or a component found by namespace. Show opens the
 * form whose name is stored in the metadata.
 */
package IDUnit;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class Mock extends IDDocument {

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * When this is non-null, CreateMock asks the application or a component to create the document
	 * instead of calling the constructor.
	 */
	private static String ClassName = null; // Alternate ClassName
	
	/**
	 * MAX_VARS plus BASE_VARS gives the length of aVars, which is 0 while both stay at 0.
	 */
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	/**
	 * Built lazily by GetDOMD_Mock and reused afterwards.
	 */
	private static DOMDObj MDOMock;

	// App Start
	public static void ImdbInit(IMDBObj IMDB) {

	}

	// Constructor
	public Mock() {
	}

	// Constructor
	public Mock(MyWebEntryPoint w, IMDBObj imdb) {
		// A null frame leaves the instance unbound until SetMainFrm is called.
		if (w != null)
			SetMainFrm(w, imdb);
	}

	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// True only for a non-null imdb when none is stored yet or the new one reports a larger
		// DBSize. For example, with a stored size of 10, a new size of 12 rebinds and a new size
		// of 8 is ignored.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
		/* Only set MainFrm the first time */
		if (MainFrm == null || IMDBChanged) {
			// The frame from the first bind is kept, so a later rebind replaces only IMDB.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// Runs at most once per instance, so rebinding does not reset stored values.
			if (aVars == null) // Only the first time
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are indexed from 1 to GetNumColl; with zero collections the loop body
			// never runs.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);

				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	 * Like GetModifiedList and GetSchemaCache, this returns null until a frame has been bound.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList() {
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	@Override
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	/**
	 * The synchronized lock lets only one thread build the metadata, and every later call returns
	 * that same object.
	 */
	public static synchronized DOMDObj GetDOMD_Mock() {
		if (MDOMock != null)
			return MDOMock;

		MDOMock = new DOMDObj();
		MDOMock.ObjTag = "Mock";
		MDOMock.ObjGUID = "DAD3F151-3134-46C2-A4EA-802F36FE2CAB";
		MDOMock.UIName = "Mock";
		MDOMock.Services = 0;
		MDOMock.BaseProps = 0;
		MDOMock.BaseColls = 0;

		/* Setup Number of Properties */
		MDOMock.SetNumProp(0);

		/* Setup Number of Collections */
		MDOMock.SetNumColl(0);

		return MDOMock;
	}

	public DOMDObj GetMD() {
		DOMDObj md = Mock.GetDOMD_Mock();
		// InitMetadata runs on every call, using whatever frame is bound at the time.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	// MetaData factory method
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[Mock.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	// Document factory method
	public IDDocument CreateDocument(String ClassName) {
		try {
			// Falls back to the frame's factory when MyMDOInit returns null. If neither produces a
			// document, the NullPointerException from SetMainFrm is caught below and null is
			// returned.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[Mock.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	@Override
	public void InitDefaults() {
		super.InitDefaults();
	}

	// Init Method
	@Override
	public void Init() throws Exception {
		// Defaults are applied before MDOInit.Init runs.
		InitDefaults();
		MDOInit.Init(this);
	}

	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}

	@Override
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	@Override
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		int i;
		String[] SqlText = new String[6];

		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();

		for (i = 0; i < SqlText.length; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0)
							SQL.append(" where ");
						else
							SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	// Validation is delegated to MDOInit
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return "";
	}

	public static Mock CreateMock() {
		return Mock.CreateMock(null, null);
	}

	public static Mock CreateMock(Object mainfrm, Object imdb)
	{
		return Mock.CreateMock(mainfrm, imdb, null);
	}

	// Factory method, create an instance of Mock document
	public static Mock CreateMock(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		Mock newobj = null;

		if (ClassName == null)
		{
			newobj = new Mock((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		} else {
			// mainfrmCF is used only when no frame was passed.
			if (mainfrm == null)
			  mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name such as "Comp.Mock" splits at the last dot into namespace "Comp" and
				// document "Mock"; "a.b.Mock" gives namespace "a.b".
				if (ClassName.lastIndexOf('.') == -1) // No package -> current application
					newobj = (Mock) app.CreateDocument(ClassName);
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.')); // Components search
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (Mock) (cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1)));
					} else {
						// The missing component is reported through the application's DTT object,
						// and newobj stays null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateMock",
								"Can't find component " + CompNameSpace + " while handling Mock class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}

		return newobj;
	}

	/**
	 * Affects every later CreateMock call in the process.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	// Set Property Description
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = Mock.GetDOMD_Mock();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());

		synchronized (MPR) {
			// Writes the shared metadata, so the change is seen by every Mock instance.
			MPR.Concept = Concept.stringValue();
		}
	}

	/* Show an instance of the form (instantiate form first) */
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);

		// OnShow receives the name as an IDVariant, so it can change the form that will be opened;
		// an empty name means no form is shown.
		OnShow(ClassName);

		if (ClassName.stringValue().length() > 0)
		return WebForm.NewInstance((WebEntryPoint) this.GetMainFrm(), (IMDBObj) this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
		return null;
	}

	// Returns true if obj is an instance of this document
	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof Mock);
	}

	// Return the ClassName
	public static String GetClassName(boolean FullName) {
		// With FullName true, the qualified name such as "IDUnit.Mock" is returned. Otherwise,
		// when Glb.ClassWithPackage is true, the package and its dot are stripped to give "Mock".
		return FullName ? Mock.class.getName() : (Glb.ClassWithPackage(Mock.class)) ? Mock.class.getName().substring(Mock.class.getPackage().getName().length() + 1)
				: Mock.class.getName();
	}
}
