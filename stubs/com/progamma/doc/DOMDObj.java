package com.progamma.doc;

/**
 * Stand-in for the com.progamma runtime: the metadata of a document.
 */
public class DOMDObj
{
  public String ObjTag;
  public String ObjGUID;
  public String UIName;
  public String FormName;
  public int Services;
  public int BaseProps;
  public int BaseColls;
  private DOMDProp[] Props = new DOMDProp[0];
  private int NumColl;

  public void SetNumProp(int n)
  {
    Props = new DOMDProp[n];
    for (int i = 0; i < n; i++)
      Props[i] = new DOMDProp();
  }

  public DOMDProp GetProp(int i)
  {
    return Props[i];
  }

  public void SetNumColl(int n)
  {
    NumColl = n;
  }

  public int GetNumColl()
  {
    return NumColl;
  }
}
