package IDUnit;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Registry of the application's documents; Mock is the only one. An unknown name gives null.
 */
public class MyMDOInit {

	// Document factory method
	public static IDDocument CreateDocument(String ClassName) {
		if ("Mock".equals(ClassName))
			return new Mock();
		return null;
	}

	// MetaData factory method
	public static DOMDObj GetMetaData(String ClassName) {
		if ("Mock".equals(ClassName))
			return Mock.GetDOMD_Mock();
		return null;
	}

	// Fills the document's variables with empty values
	public static void Initialize(IDDocument doc) {
		for (int i = 0; i < doc.aVars.length; i++)
			doc.aVars[i] = new IDVariant();
	}
}
