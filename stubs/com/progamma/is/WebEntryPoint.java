package com.progamma.is;

import com.progamma.DTTObj;
import com.progamma.IDConnectionPool;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the com.progamma runtime: the base of an application, and the web application's
 * shared pool, session manager and COM handler.
 */
public class WebEntryPoint implements IWebEntryPoint
{
  public static IDConnectionPool Pool;
  public static ServerSessionManager SSManager;
  private static String ComPassword;

  public IDDocHelper DocHelper = new IDDocHelper();
  public LinkedList DOModifiedList = new LinkedList();
  public HashMap SchemaCache = new HashMap();
  public boolean RefreshUI;
  private DTTObj DTT = new DTTObj();

  public static void set_ComPassword(String s)
  {
    ComPassword = s;
  }

  public void set_RefreshUI(boolean b)
  {
    RefreshUI = b;
  }

  public IWebEntryPoint GetApplication()
  {
    return this;
  }

  // The base application knows no document
  public IDDocument CreateDocument(String ClassName)
  {
    return null;
  }

  // Only this application's own package is a known component
  public WebEntryPoint GetCompFromNameSpace(String NameSpace)
  {
    return NameSpace.equals(getClass().getPackage().getName()) ? this : null;
  }

  public DTTObj getDTTObj()
  {
    return DTT;
  }

  /**
   * Plain stand-in for the COM handler: 503 while the pool or the session manager is missing, 403
   * when the password parameter differs from the COM password, else 200 with the request's method
   * and parameters. The response is not committed.
   */
  public static void HandleComRequest(HttpServletRequest req, HttpServletResponse resp) throws IOException
  {
    if (Pool == null || SSManager == null)
    {
      resp.setStatus(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
      return;
    }
    String pwd = req.getParameter("password");
    if (!(pwd == null ? "" : pwd).equals(ComPassword))
    {
      resp.setStatus(HttpServletResponse.SC_FORBIDDEN);
      return;
    }
    StringBuilder line = new StringBuilder(req.getMethod());
    for (Map.Entry<String, String[]> p : req.getParameterMap().entrySet())
      line.append(' ').append(p.getKey()).append('=').append(String.join(",", p.getValue()));
    resp.setStatus(HttpServletResponse.SC_OK);
    resp.setContentType("text/plain");
    resp.getWriter().println(line);
  }
}
