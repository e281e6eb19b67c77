/*
 * Keeps messages in a properties file plus a small bundle class that names that file. Message-map
 * keys are carried wrapped in double quotes. getResourceMap adds the quotes when parsing text set
 * through setAdditionalFileContents, and generateContentsForAdditionalFile strips them when
 * writing lines. setMessageBundleClassName must be called before any name is built.
 */
package oracle.jbo.dt.common;

import java.io.StringReader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class PropertiesResourceProvider
  implements RegularResourceProvider
{
  protected String mAdditionalFileContents;
  protected String mPackageName;
  protected String mMsgBundleClassName;

  final public static char DOUBLE_QUOTE_CHAR = '\"';

  public void setMessageBundleClassName(String packageName, String name)
  {
    mPackageName = packageName;
    mMsgBundleClassName = name;
  }

  /**
   * The map is not read. The output is one unbroken line declaring a class that extends
   * JboPropertiesResourceBundle and returns the properties file name.
   */
  public String getMessageBundleClassContents(HashMap msgMap)
  {
    StringBuffer classContents = new StringBuffer();
    classContents.append("public class ");
    classContents.append(mMsgBundleClassName);
    classContents.append(" extends oracle.jbo.common.JboPropertiesResourceBundle {");
    classContents.append("public String getPropertiesFileName() {");
    classContents.append("return \"");
    classContents.append(getPropertiesFileName());
    classContents.append("\";");
    classContents.append("}");   
    classContents.append("}");   
    return classContents.toString();
  }

  public HashMap getResourceMap()
  {
    HashMap msgMap = null;
    // Returns null when no file text was set, or when loading fails, in which case the stack trace
    // is printed.
    if (mAdditionalFileContents != null)
    {
      try
      {
        Properties props = new Properties();
        props.load(new StringReader(mAdditionalFileContents));
        Enumeration keys = props.propertyNames();
        msgMap = new HashMap();
        while (keys.hasMoreElements())
        {
          String key = (String)keys.nextElement();
          msgMap.put(quoteString(key), props.getProperty(key));
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return msgMap;
  }

  public boolean isAdditionalFileGenerationRequired()
  {
    return true;
  }

  public String getNameForAdditionalFile()
  {
    return getPropertiesFileName() + ".properties";
  }

  public String generateContentsForAdditionalFile(HashMap msgMap)
  {
    StringBuffer contents = new StringBuffer();
    Iterator keyIter = msgMap.keySet().iterator();
    // Lines follow the map's iteration order; a null value is written as the text null.
    while (keyIter.hasNext())
    {
      String key = (String)keyIter.next();
      String value = (String)msgMap.get(key);
      contents.append(escapeProperty(unquoteString(key), true) + "=" + escapeProperty(String.valueOf(value), false) + "\n");
    }
    return contents.toString();
  }

  /**
   * Escapes text so Properties.load reads it back unchanged. Spaces are escaped anywhere in a key
   * but only at the start of a value, = and : only in keys, and # and ! only at a key's start. For
   * example, key "a b=c" becomes a\ b\=c and value " x" becomes \ x.
   */
  private static String escapeProperty(String s, boolean isKey)
  {
    StringBuffer buf = new StringBuffer(s.length() + 8);
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '\\': buf.append("\\\\"); break;
        case '\n': buf.append("\\n"); break;
        case '\r': buf.append("\\r"); break;
        case '\t': buf.append("\\t"); break;
        case '\f': buf.append("\\f"); break;
        case ' ':
          if (isKey || i == 0) buf.append('\\');
          buf.append(c);
          break;
        case '=': case ':':
          if (isKey) buf.append('\\');
          buf.append(c);
          break;
        case '#': case '!':
          if (isKey && i == 0) buf.append('\\');
          buf.append(c);
          break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  public void setAdditionalFileContents(String s)
  {
    mAdditionalFileContents = s;
  }

  public String getId()
  {
    return PropertiesResourceDescriptor.RESOURCE_ID;
  }

  protected String getPropertiesFileName()
  {
    // With package "p.q" and class "Msgs" this gives "p.q.MsgsFile", and the additional file
    // becomes "p.q.MsgsFile.properties"; unset fields appear as null.
    return mPackageName + "." + mMsgBundleClassName + "File";
  }

  protected String quoteString(String str)
  {
    StringBuffer buf = new StringBuffer(str.length()+2);
    buf.append(DOUBLE_QUOTE_CHAR);
    buf.append(str);
    buf.append(DOUBLE_QUOTE_CHAR);
    return buf.toString();
  }

  protected String unquoteString(String str)
  {
    StringBuffer buf = new StringBuffer(str);
    // Drops the last and then the first character without checking them, so the input must be at
    // least two characters long.
    buf.deleteCharAt(buf.length()-1);
    buf.deleteCharAt(0);
    return buf.toString();
  }
}
