package oracle.jbo.dt.common;

import java.util.HashMap;
import java.util.Iterator;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldVariable;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNewArrayExpression;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jdeveloper.java.util.SourceUtils;

public class MessageBundleResourceProvider
  implements JotBasedResourceProvider
{
  /**
   * Must be set through setMessageBundleJotClass before generating or reading messages. It is cast
   * to JavaClass.
   */
  private Object mJotClass;

  private static final String MSG_STRINGS_FIELD     = "sMessageStrings";
  private static final String GET_CONTENTS_METHOD   = "getContents";
  private static final String OBJECT_ARRAY          = "Object[][]";

  public MessageBundleResourceProvider()
  {
    
  }

  public void setMessageBundleJotClass(Object jotClass)
  {
    mJotClass = jotClass;
  }

  /**
   * Generate the class containing message strings.  An array of key-value pairs
   * for a ResourceBundle is generated in the sMessageStrings field.  The generated
   * array of strings looks like:
   *
   * static final Object[][] sMessageStrings = {
   *     { "MSG_1", "Hi {0}" },
   *     { "MSG_2", "Hello {0}!" }
   * };
   *
   *
   * This field is accessed by the generated getContents() method which returns
   * a combination of the constructed array and the array entries from its
   * superclass' getContents().  The generated getContents() method in the JBO
   * generated message bundle looks as follows:
   *
   *   public Object[][] getContents()
   *   {
   *     return super.getMergedArray(sMessageStrings, super.getContents());
   *   }
   *
   * @param msgMap The hash map containing one or more messages and their keys that
   * need to be generated in the MSG_STRINGS array.
   */
  public void generateMessageBundleClass(HashMap msgMap)
  {
    SysJavaUtil util = SysIde.getJavaUtil();

    // first add the getContents() method if it does not exist
    Object method = JboFileUtil.findClassMethod(mJotClass, GET_CONTENTS_METHOD, OBJECT_ARRAY, 0);
    // An existing getContents() is kept unchanged, so edits to its body survive regeneration.
    if (method == null)
    {
      method = util.addClassMethod(mJotClass, GET_CONTENTS_METHOD, OBJECT_ARRAY, 1);
      util.addClassComment(mJotClass,method,"@return an array of key-value pairs.",true);
      util.addCodeBlockReturn(util.getMethodCodeBlock(method), "super.getMergedArray(sMessageStrings, super.getContents())");
    }

    // now remove the MSG_STRINGS field if it exists
    SourceClass sc = JtJot2.getSourceClass((JavaClass)mJotClass);
    // The field is rebuilt in full on every call, so keys missing from msgMap are dropped.
    util.removeClassField(sc, MSG_STRINGS_FIELD);

    // build the new initializer string
    StringBuffer fsb = new StringBuffer("{");
    int length = msgMap.size();
    String lineSeparator = System.getProperty("line.separator");

    Iterator iter = msgMap.keySet().iterator();
    // Runs exactly size() times, so commas appear only between rows. An empty map yields "{}".
    for (int i = 0; i < length; i++)
    {
      String key = (String)iter.next();

      // Keys are appended unchanged and must already be quoted Java literals; getResourceMap
      // returns them in that form. Only values are escaped here.
      fsb.append(lineSeparator).append("      { ").append(key).append(", ").append(JtJot2.escapeQuoteForQuotedString((String)msgMap.get(key))).append(" }");
      if (i < length - 1)
      {
        fsb.append(",");
      }
    }
    fsb.append("}");

    // now add the new field
    SourceUtils.addField(sc, OBJECT_ARRAY , MSG_STRINGS_FIELD, 24, fsb.toString());
  }

  /** 
   * Get the resource keys used in the message bundle
   */

  public HashMap getResourceMap()
  {
    // Returns null if the class or field is missing, or if reading the initializer throws. An
    // initializer that is not a list gives an empty map.
    SourceClass sc = JtJot2.getSourceClass((JavaClass)mJotClass);
    HashMap msgMap = null;
    if (sc != null)
    {
      SourceFieldVariable sfv = sc.getSourceFieldVariable(MSG_STRINGS_FIELD);
      if (sfv != null)
      {
        SourceExpression init = sfv.getInitializer();
        msgMap = createArrayFromInitializer(init);
      }
    }
    return msgMap;
  }

  /**
   * Keys and values keep their source text, quotes and escapes included. The row { "MSG_1", "Hi
   * {0}" } maps "MSG_1" to "Hi {0}", with quotes on both.
   */
  private HashMap createArrayFromInitializer(SourceExpression e)
  {
    try {
      // if new Object[][] {{,},{,},...}
      // then run in the expression before the first { (i.e. "Object[][]")
      // similarly for new Object[]{,,..}
      // val is java code that is the MessageBundle array declaration
      //   in the array there is another array based initialization
      //     ie {"key","value"}
      // Parse out the "key" and "value"
      SourceListExpression listExpr = null;
      if (e instanceof SourceNewArrayExpression)
      {
        // For new Object[][] {...}, the list is the first operand. A bare {...} initializer is
        // used as is.
        e = e.getFirstOperand();
      }
      if (e instanceof SourceListExpression)
      {
        listExpr = (SourceListExpression)e;
      }
        
      // the current array structure
      int nKeys = listExpr == null ? 0 : listExpr.getOperandCount();

      // leave some room for auto-added keys
      HashMap contents = new HashMap(nKeys+10);
      
      for (int i = 0; i < nKeys; i++)
      {
        SourceExpression elem = listExpr.getOperandAt(i);
        // Rows that are not two-element lists are skipped. If a key repeats, the later row wins.
        if (elem instanceof SourceListExpression && elem.getOperandCount() == 2)
        {
          // {key,val}
          String firstText = elem.getFirstOperand().getText();
          String secondText = elem.getSecondOperand().getText();
          contents.put(firstText,secondText);
        }
      }
      return contents;
    }
    catch (Exception ex)
    {
      // unparsable initializer, no map
    }
    return null;
  }

  public String getId()
  {
    return MessageBundleResourceDescriptor.RESOURCE_ID;
  }

  public boolean isAdditionalFileGenerationRequired()
  {
    // putting keys into code, no additional files needed
    return false;
  }

  /**
   * Not needed here because isAdditionalFileGenerationRequired is false.
   */
  public String getNameForAdditionalFile()
  {
    return null;
  }

  public String generateContentsForAdditionalFile(HashMap msgMap)
  {
    return null;
  }

  public void setAdditionalFileContents(String text)
  {
    // do nothing
  }

}
