/*
 * Static assertion helpers test one boolean or compare two IDVariant values, and they record each
 * outcome on counter fields of the frame passed in as MainFrm. A check that holds adds 1 to
 * MainFrm.MainFrm.CUTEFOPATECO and returns 0. A check that fails adds 1 to
 * MainFrm.MainFrm.CUTEFONOPATC and then throws. Every failure, including an unexpected one such as
 * a null argument, leaves the method as a RuntimeException whose message starts with the method's
 * own name. The counter is updated before the throw, so a failing assertion stays counted even
 * though the caller receives an exception.
 */
package IDUnit;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDObject;

import nes.IDUnitUtils;

/**
 * Keeps the frame and database given to SetMainFrm in instance fields, but the static assertion
 * methods below do not read them and use their own MainFrm parameter instead.
 */
public class Assert extends IDObject
{

  private MyWebEntryPoint MainFrm;   
  private IMDBObj IMDB;   

  /**
   * The body is empty, so calling it has no effect.
   */
  public static void ImdbInit(IMDBObj IMDB)
  {
   
  }

  public Assert()
  {
  }

  /**
   * SetMainFrm casts both arguments, so w must be a MyWebEntryPoint and imdb an IMDBObj, or null;
   * any other type throws ClassCastException here.
   */
  public Assert(Object w, Object imdb)
  {
    SetMainFrm(w, imdb);
  }

  @Override
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    MainFrm = (MyWebEntryPoint)mainfrm;
    IMDB = (IMDBObj)imdb;
   
    // Both fields are assigned before the superclass sees the same objects.
    super.SetMainFrm(mainfrm, imdb);
       
  }

  // Counts a failed assertion and throws, otherwise counts a passed one
public static int IsTrue(IDVariant booleanValue, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
  // TransCount is never changed after this, so a passing check always returns 0.
  int TransCount = 0;
  try
  {
    TransCount = 0;
  

    // A null booleanValue throws NullPointerException here, which the catch below wraps like any
    // failed assertion.
    if( !booleanValue.booleanValue() )
    {
      // The failure is counted before the exception is built, so the count survives the throw.
      MainFrm.MainFrm.CUTEFONOPATC = IDL.Add( MainFrm.MainFrm.CUTEFONOPATC, new IDVariant(1L ) );
    
      // Whatever name IDUnitUtils.callerMethodName returns is placed at the end of the message.
      IDVariant S = IDVariant.convertObject (IDUnitUtils.callerMethodName());
      // For a caller named TestSum the message is "100 - TestSum", and the catch turns it into
      // "IsTrue - 100 - TestSum".
      throw new Exception(  new IDVariant(100L ).stringValue() + " - " +   S );
    }
    else
    {
      MainFrm.MainFrm.CUTEFOPATECO = IDL.Add( MainFrm.MainFrm.CUTEFOPATECO, new IDVariant(1L ) );
    
    }

    return TransCount;
  }
  catch (Exception _e) 
  {
    // Catches the exception thrown just above as well as any other failure in the block, so
    // callers only ever see a RuntimeException that keeps the original as its cause.
    throw new RuntimeException("IsTrue - " + _e.getMessage(), _e);
  }
}

public static int areEqualStrings(IDVariant firstString, IDVariant secondString, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
  int TransCount = 0;
  try
  {
    TransCount = 0;
  
    // Any nonzero compareTo result counts as a mismatch; the sign, which tells which value is
    // larger, is ignored.
    if (firstString.compareTo(secondString, true) != 0)
    {
      MainFrm.MainFrm.CUTEFONOPATC = IDL.Add( MainFrm.MainFrm.CUTEFONOPATC, new IDVariant(1L ) );
      
      IDVariant S = IDVariant.convertObject (IDUnitUtils.callerMethodName());
      throw new Exception(  new IDVariant(100L ).stringValue() + " - " +   S );
    }
    else
    {
      MainFrm.MainFrm.CUTEFOPATECO = IDL.Add( MainFrm.MainFrm.CUTEFOPATECO, new IDVariant(1L ) );
      
    }
    return TransCount;
  }
  catch (Exception _e) 
  {
    throw new RuntimeException("areEqualStrings - " + _e.getMessage(), _e);
  }

}

/**
 * Follows the same count-then-throw flow as areEqualStrings; only the prefix of the wrapped
 * message differs.
 */
public static int AreEqualDatetimes(IDVariant firstDatetime, IDVariant secondDatetime, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
  int TransCount = 0;
  try
  {
    TransCount = 0;
  

    if( firstDatetime.compareTo( secondDatetime, true) != 0 )
    {
      MainFrm.MainFrm.CUTEFONOPATC = IDL.Add( MainFrm.MainFrm.CUTEFONOPATC, new IDVariant(1L ) );
    
      IDVariant S = IDVariant.convertObject (IDUnitUtils.callerMethodName());
      throw new Exception(  new IDVariant(100L ).stringValue() + " - " +   S );
    }
    else
    {
      MainFrm.MainFrm.CUTEFOPATECO = IDL.Add( MainFrm.MainFrm.CUTEFOPATECO, new IDVariant(1L ) );
    
    }

    return TransCount;
  }
  catch (Exception _e) 
  {
    throw new RuntimeException("AreEqualDatetimes - " + _e.getMessage(), _e);
  }
}

/**
 * The equality test is the same nonzero compareTo check used by the string and date variants.
 */
public static int AreEqualIntegers(IDVariant firstInteger, IDVariant secondInteger, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
  int TransCount = 0;
  try
  {
    TransCount = 0;
  

    if( firstInteger.compareTo( secondInteger, true) != 0 )
    {
      MainFrm.MainFrm.CUTEFONOPATC = IDL.Add( MainFrm.MainFrm.CUTEFONOPATC, new IDVariant(1L ) );
    
      IDVariant S = IDVariant.convertObject (IDUnitUtils.callerMethodName());
      throw new Exception(  new IDVariant(100L ).stringValue() + " - " +   S );
    }
    else
    {
      MainFrm.MainFrm.CUTEFOPATECO = IDL.Add( MainFrm.MainFrm.CUTEFOPATECO, new IDVariant(1L ) );
    
    }

    return TransCount;
  }
  catch (Exception _e) 
  {
    throw new RuntimeException("AreEqualIntegers - " + _e.getMessage(), _e);
  }
}

/**
 * Equality is decided only by IDVariant.compareTo returning 0, with no tolerance applied here.
 */
public static int AreEqualFloats(IDVariant firstFloat, IDVariant secondFloat, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
  int TransCount = 0;
  try
  {
    TransCount = 0;
  

    if( firstFloat.compareTo( secondFloat, true) != 0)
    {
      MainFrm.MainFrm.CUTEFONOPATC = IDL.Add( MainFrm.MainFrm.CUTEFONOPATC, new IDVariant(1L ) );
    
      IDVariant S = IDVariant.convertObject (IDUnitUtils.callerMethodName());
      throw new Exception(  new IDVariant(100L ).stringValue() + " - " +   S );
    }
    else
    {
      MainFrm.MainFrm.CUTEFOPATECO = IDL.Add( MainFrm.MainFrm.CUTEFOPATECO, new IDVariant(1L ) );
    
    }

    return TransCount;
  }
  catch (Exception _e) 
  {
    throw new RuntimeException("AreEqualFloats - " + _e.getMessage(), _e);
  }
}

public static int AreEqualDates(IDVariant firstDate, IDVariant secondDate, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
  int TransCount = 0;
  try
  {
    TransCount = 0;
  

    if( firstDate.compareTo( secondDate, true) != 0 )
    {
      MainFrm.MainFrm.CUTEFONOPATC = IDL.Add( MainFrm.MainFrm.CUTEFONOPATC, new IDVariant(1L ) );
    
      IDVariant S = IDVariant.convertObject (IDUnitUtils.callerMethodName());
      throw new Exception(  new IDVariant(100L ).stringValue() + " - " +   S );
    }
    else
    {
      MainFrm.MainFrm.CUTEFOPATECO = IDL.Add( MainFrm.MainFrm.CUTEFOPATECO, new IDVariant(1L ) );
    
    }

    return TransCount;
  }
  catch (Exception _e) 
  {
    throw new RuntimeException("AreEqualDates - " + _e.getMessage(), _e);
  }
}

public static int AreEqualTimes(IDVariant firstTime, IDVariant secondTime, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
  int TransCount = 0;
  try
  {
    TransCount = 0;
  

    if( firstTime.compareTo( secondTime, true) != 0 )
    {
      MainFrm.MainFrm.CUTEFONOPATC = IDL.Add( MainFrm.MainFrm.CUTEFONOPATC, new IDVariant(1L ) );
    
      IDVariant S = IDVariant.convertObject (IDUnitUtils.callerMethodName());
      throw new Exception(  new IDVariant(100L ).stringValue() + " - " +   S );
    }
    else
    {
      MainFrm.MainFrm.CUTEFOPATECO = IDL.Add( MainFrm.MainFrm.CUTEFOPATECO, new IDVariant(1L ) );
    
    }

    return TransCount;
  }
  catch (Exception _e) 
  {
    throw new RuntimeException("AreEqualTimes - " + _e.getMessage(), _e);
  }

}

/**
 * Mirrors IsTrue with the test inverted, so a true value is the failure that gets counted and
 * thrown.
 */
public static int IsFalse(IDVariant booleanValue, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
  int TransCount = 0;
  try
  {
    TransCount = 0;
  

    if( booleanValue.booleanValue())
    {
      MainFrm.MainFrm.CUTEFONOPATC = IDL.Add( MainFrm.MainFrm.CUTEFONOPATC, new IDVariant(1L ) );
    
      IDVariant S = IDVariant.convertObject (IDUnitUtils.callerMethodName());
      throw new Exception(  new IDVariant(100L ).stringValue() + " - " +   S );
    }
    else
    {
      MainFrm.MainFrm.CUTEFOPATECO = IDL.Add( MainFrm.MainFrm.CUTEFOPATECO, new IDVariant(1L ) );
    
    }

    return TransCount;
  }
  catch (Exception _e) 
  {
    throw new RuntimeException("IsFalse - " + _e.getMessage(), _e);
  }
  
}

/**
 * Follows the same flow as the other AreEqual methods, with "AreEqualCurrencies - " as the message
 * prefix.
 */
public static int AreEqualCurrencies(IDVariant firstCurrency, IDVariant secondCurrency, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
  int TransCount = 0;
  try
  {
    TransCount = 0;
  
    if( firstCurrency.compareTo( secondCurrency, true) != 0 )
    {
      MainFrm.MainFrm.CUTEFONOPATC = IDL.Add( MainFrm.MainFrm.CUTEFONOPATC, new IDVariant(1L ) );
      
      IDVariant S = IDVariant.convertObject (IDUnitUtils.callerMethodName());
      throw new Exception(  new IDVariant(100L ).stringValue() + " - " +   S );
    }
    else
    {
      MainFrm.MainFrm.CUTEFOPATECO = IDL.Add( MainFrm.MainFrm.CUTEFOPATECO, new IDVariant(1L ) );
      
    }

    return TransCount;
  }
  catch (Exception _e) 
  {
    throw new RuntimeException("AreEqualCurrencies - " + _e.getMessage(), _e);
  }
}
 

  
}
