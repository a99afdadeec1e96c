package com.progamma.doc;

import com.progamma.IDConnection;
import com.progamma.IDVariant;

import java.util.LinkedList;

/**
 * Stand-in for the com.progamma runtime: the base of the documents (plain, no database behind it).
 */
public class IDDocument extends IDObject
{
  public IDVariant[] aVars;

  public IDConnection GetDBObj(boolean Open)
  {
    return null;
  }

  public void InitDefaults()
  {
  }

  public void Init() throws Exception
  {
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
  }

  public IDCollection GetCollByIndex(int Idx)
  {
    return null;
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
  }

  public void OnSQLQuery(IDVariant SQL, IDVariant Piece, IDVariant AddWhereClause)
  {
  }

  public void OnShow(IDVariant FormName)
  {
  }
}
