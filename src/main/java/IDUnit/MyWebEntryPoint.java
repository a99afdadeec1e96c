package IDUnit;

import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;

/**
 * The application: the MainFrm of its documents, holding the counters that Assert adds to.
 */
public class MyWebEntryPoint extends WebEntryPoint {

	public MyWebEntryPoint MainFrm = this;
	public IDVariant CUTEFOPATECO = new IDVariant(0L); // Passed assertions
	public IDVariant CUTEFONOPATC = new IDVariant(0L); // Failed assertions

	// Document factory method: the document is bound to this application
	@Override
	public IDDocument CreateDocument(String ClassName) {
		IDDocument d = MyMDOInit.CreateDocument(ClassName);
		if (d != null)
			d.SetMainFrm(this, null);
		return d;
	}
}
