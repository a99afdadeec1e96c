package com.progamma;

import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;

/**
 * Stand-in for the com.progamma runtime: what an application offers to its documents.
 */
public interface IWebEntryPoint
{
  IWebEntryPoint GetApplication();

  IDDocument CreateDocument(String ClassName);

  WebEntryPoint GetCompFromNameSpace(String NameSpace);

  DTTObj getDTTObj();
}
