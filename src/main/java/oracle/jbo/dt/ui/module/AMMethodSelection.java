/*
 * Wraps either a JboMethod or a plain text label as a selectable entry whose name and display
 * string come from toString(), for example "find(Key, int):Row", and carries an extended flag that
 * callers set and read. The method constructor stores the signature string in name once; the text
 * constructor leaves name unset, though getName() recomputes it on every call anyway.
 */
package oracle.jbo.dt.ui.module;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboType;

/**
 * A selectable method entry that shows the user a method
 * which can be overridden.
 *
 */
public class AMMethodSelection extends JboNamedObject
{
  public AMMethodSelection(JboMethod meth)
  {
    method = meth;
    name = toString();
  }

  public AMMethodSelection(String myText)
  {
    text = myText;
  }

  public JboMethod getMethod()
  {
    return method;
  }

  public String getFullName()
  {
    return toString();
  }

  public String getName()
  {
    return toString();
  }

  /**
   * Prefers the method signature, then the text label, and falls back to "Method" when neither is
   * set.
   */
  public String toString()
  {
    if (null != method)
    {
      StringBuffer meth = new StringBuffer();
      meth.append(method.getName()).append("(");
      ArrayList params = method.getParameterList();
      for (int i=0; i<params.size(); i++)
      {
        if (i > 0)
          meth.append(", ");
        JboType jboType = (JboType)params.get(i);
        // A parameter whose type name is null is shown as "void"; every type name is then
        // shortened.
        String typeName = (jboType.getTypeName() != null) ? jboType.getTypeName() : "void";
        typeName = JboType.getShortenedTypeName(typeName);
        meth.append(typeName);
      }
      meth.append(")");
      meth.append(":");
      String typeName = method.getReturnTypeName();
      typeName = JboType.getShortenedTypeName(typeName);
      meth.append(typeName);
      return meth.toString();
    }
    else if (null != text)
      return text;
    else
      return "Method";
  }

  /**
   * Builds the same signature from raw strings, keeping only what follows the last dot, so
   * "java.lang.String" becomes "String"; a name whose only dot is at index 0 is kept whole.
   */
  String toString(String methodName, String[] paramTypes, String returnType)
  {
    StringBuffer meth = new StringBuffer();
    meth.append(methodName).append("(");
    for (int i=0; i<paramTypes.length; i++)
    {
      if (i > 0)
        meth.append(", ");
      String typeName = paramTypes[i];
      int index = typeName.lastIndexOf('.');
      if (index > 0)
        typeName = typeName.substring(index + 1, typeName.length());
      meth.append(typeName);
    }
    meth.append(")");
    meth.append(":");
    String typeName = returnType;
    int index = typeName.lastIndexOf('.');
    if (index > 0)
      typeName = typeName.substring(index + 1, typeName.length());
    meth.append(typeName);
    return meth.toString();
  }

  public void setExtended(boolean bSel)
  {
    bExtended = bSel;
  }

  public boolean isExtended()
  {
    return bExtended;
  }

  //-------------------------------------------------------------------------
  // getImageLoc
  //-------------------------------------------------------------------------
  public String getImageLoc(boolean bOpen)
  {
    // The icon is the same whether the node is open or closed.
    return "method.png";
  }

  JboMethod method = null;
  String    text  = null;
  boolean   bExtended = false;
}
