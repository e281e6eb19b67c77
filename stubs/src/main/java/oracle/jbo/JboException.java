// Working replacement for the business components runtime's base exception: a message, the object it concerns, and the exceptions it wraps as details.
package oracle.jbo;

import java.util.ArrayList;

public class JboException extends RuntimeException
{
  private Object mSource;
  private String mErrorCode;
  private final ArrayList mDetails = new ArrayList();

  public JboException()
  {
  }

  public JboException(String msg)
  {
    super(msg);
  }

  public JboException(Throwable detail)
  {
    super(detail != null ? detail.getMessage() : null, detail);
    if (detail != null)
      mDetails.add(detail);
  }

  /**
   * A message about source, wrapping detail (may be null).
   */
  public JboException(String msg, Object source, Throwable detail)
  {
    super(msg, detail);
    mSource = source;
    if (detail != null)
      mDetails.add(detail);
  }

  /**
   * Throws a JboException for the message, source and detail; a JboException passed as detail
   * without a message of its own is thrown as it is.
   */
  public static void throwException(String msg, Object source, Throwable detail)
  {
    if ((msg == null || msg.length() == 0) && detail instanceof JboException)
      throw (JboException) detail;
    throw new JboException(msg != null ? msg : (detail != null ? detail.getMessage() : null), source, detail);
  }

  public Object getSource()
  {
    return mSource;
  }

  public String getErrorCode()
  {
    return mErrorCode;
  }

  public void setErrorCode(String errorCode)
  {
    mErrorCode = errorCode;
  }

  public Object[] getDetails()
  {
    return mDetails.toArray();
  }

  public void addToDetails(Object detail)
  {
    if (detail != null)
      mDetails.add(detail);
  }

  /**
   * The message followed by the messages of the details.
   */
  public String getMessage()
  {
    String msg = super.getMessage();
    StringBuffer buf = new StringBuffer(msg != null ? msg : "");
    for (int i = 0; i < mDetails.size(); i++)
    {
      Object d = mDetails.get(i);
      String dmsg = (d instanceof Throwable) ? ((Throwable) d).getMessage() : String.valueOf(d);
      if (dmsg != null && (msg == null || msg.indexOf(dmsg) < 0))
        buf.append(buf.length() > 0 ? "\n" : "").append(dmsg);
    }
    return buf.length() > 0 ? buf.toString() : null;
  }
}
