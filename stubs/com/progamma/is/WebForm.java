package com.progamma.is;

import com.progamma.IMDBObj;

/**
 * Stand-in for the com.progamma runtime: a web form (plain, it renders nothing).
 */
public class WebForm
{
  public String FormName;

  public static WebForm NewInstance(WebEntryPoint mainfrm, IMDBObj imdb, String FormName, int OpenAs, Object doc)
  {
    WebForm f = new WebForm();
    f.FormName = FormName;
    return f;
  }
}
