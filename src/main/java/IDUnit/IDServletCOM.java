/*
 * Both GET and POST requests are handed to WebEntryPoint.HandleComRequest, after which the
 * request's HTTP session is discarded.
 */
package IDUnit;

import com.progamma.is.WebEntryPoint;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class IDServletCOM extends HttpServlet
{

  public void doGet(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
  {

    WebEntryPoint.HandleComRequest(req, resp);
    // getSession() creates a session if the request has none, so a session is always invalidated
    // after each call.
    req.getSession().invalidate();
  }

  public void doPost(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
  {
    WebEntryPoint.HandleComRequest(req, resp);

    req.getSession().invalidate();
  }
}
