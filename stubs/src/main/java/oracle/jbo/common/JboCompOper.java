// Working replacement for the business components runtime's comparison operator: a named operator of view criteria (SQL operator, cardinality, expression), its XML form and the base operators of each type group.
package oracle.jbo.common;

import java.util.ArrayList;

import oracle.jbo.LocaleContext;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

public class JboCompOper
{
  /** toDo: the operator is added to the list of its type group */
  public static final int TODO_ADD = 1;
  /** toDo: the operator replaces the operator of the same name */
  public static final int TODO_MODIFY = 0;
  /** toDo: the operator of the same name is removed */
  public static final int TODO_DELETE = -1;

  public static final String XML_ELEMENT = "CompOper";
  public static final String XML_NAMESPACE = "http://xmlns.oracle.com/bc4j";

  private String mName;
  private int mToDo = TODO_ADD;
  private String mOperDesc;
  private String mMsgBundleClass;
  private String mOperDescStrCode;
  private String mOper;
  private int mMinCardinality = 1;
  private int mMaxCardinality = 1;
  private String mExpression;

  /** base operators: name, SQL operator, min and max number of values, type groups it applies to */
  private static final Object[][] BASE_OPERS = {
    { "=", "=", 1, 1, null },
    { "<>", "<>", 1, 1, null },
    { ">", ">", 1, 1, null },
    { "<", "<", 1, 1, null },
    { ">=", ">=", 1, 1, null },
    { "<=", "<=", 1, 1, null },
    { "BETWEEN", "BETWEEN", 2, 2, null },
    { "NOTBETWEEN", "NOT BETWEEN", 2, 2, null },
    { "STARTSWITH", "LIKE", 1, 1, new int[] { JboTypeMap.CHAR } },
    { "CONTAINS", "LIKE", 1, 1, new int[] { JboTypeMap.CHAR } },
    { "ENDSWITH", "LIKE", 1, 1, new int[] { JboTypeMap.CHAR } },
    { "LIKE", "LIKE", 1, 1, new int[] { JboTypeMap.CHAR } },
    { "DOESNOTCONTAIN", "NOT LIKE", 1, 1, new int[] { JboTypeMap.CHAR } },
    { "ISBLANK", "IS NULL", 0, 0, null },
    { "ISNOTBLANK", "IS NOT NULL", 0, 0, null },
    { "ONORAFTER", ">=", 1, 1, new int[] { JboTypeMap.DATE } },
    { "ONORBEFORE", "<=", 1, 1, new int[] { JboTypeMap.DATE } },
    { "BEFORE", "<", 1, 1, new int[] { JboTypeMap.DATE } },
    { "AFTER", ">", 1, 1, new int[] { JboTypeMap.DATE } },
    { "IN", "IN", 1, -1, new int[] { JboTypeMap.DELIDS } },
    { "NOTIN", "NOT IN", 1, -1, new int[] { JboTypeMap.DELIDS } },
  };

  public JboCompOper()
  {
  }

  public JboCompOper(String name, int toDo, String operDesc, String oper, int minCardinality,
                     int maxCardinality, String expression)
  {
    mName = name;
    mToDo = toDo;
    mOperDesc = operDesc;
    mOper = oper;
    mMinCardinality = minCardinality;
    mMaxCardinality = maxCardinality;
    mExpression = expression;
  }

  public JboCompOper(String name, int toDo, String msgBundleClass, String operDescStrCode, String oper,
                     int minCardinality, int maxCardinality, String expression)
  {
    this(name, toDo, null, oper, minCardinality, maxCardinality, expression);
    mMsgBundleClass = msgBundleClass;
    mOperDescStrCode = operDescStrCode;
  }

  public String getName()
  {
    return mName;
  }

  public int getToDo()
  {
    return mToDo;
  }

  public String getOperDesc()
  {
    return mOperDesc;
  }

  public String getOperDescStrCode()
  {
    return mOperDescStrCode;
  }

  /**
   * The description in the locale: from the message bundle when the operator has a resource code,
   * else the plain description, else the name.
   */
  public String getOperDescStr(LocaleContext locale)
  {
    if (mOperDescStrCode != null && mMsgBundleClass != null && mMsgBundleClass.length() > 0)
    {
      String str = ResourceUtils.getString(mMsgBundleClass, mOperDescStrCode,
                                           locale != null ? locale.getLocale() : null);
      if (str != null)
        return str;
    }
    return mOperDesc != null ? mOperDesc : mName;
  }

  public String getOper()
  {
    return mOper;
  }

  public int getMinCardinality()
  {
    return mMinCardinality;
  }

  public int getMaxCardinality()
  {
    return mMaxCardinality;
  }

  public String getExpression()
  {
    return mExpression;
  }

  public String getXMLElementTag()
  {
    return XML_ELEMENT;
  }

  public String getDefXMLElementTag()
  {
    return XML_ELEMENT;
  }

  public String getDefXMLNameSpace()
  {
    return XML_NAMESPACE;
  }

  public void writeContents(DefWriter jos, boolean bWriteName)
  {
    jos.writeString("Name", mName);
    jos.writeInt("ToDo", mToDo);
    jos.writeString("OperDescStrCode", mOperDescStrCode);
    if (mOperDescStrCode == null)
      jos.writeString("OperDesc", mOperDesc);
    jos.writeString("Oper", mOper);
    jos.writeInt("MinCardinality", mMinCardinality);
    jos.writeInt("MaxCardinality", mMaxCardinality);
  }

  public void writeChildren(DefWriter jos)
  {
    if (mExpression != null)
      jos.writeUserObject("TransientExpression", mExpression);
  }

  public void loadXMLContent(DefElement elem)
  {
    mName = elem.readString("Name");
    mToDo = readInt(elem, "ToDo", TODO_ADD);
    mOperDescStrCode = elem.readString("OperDescStrCode");
    mOperDesc = elem.readString("OperDesc");
    mOper = elem.readString("Oper");
    mMinCardinality = readInt(elem, "MinCardinality", 1);
    mMaxCardinality = readInt(elem, "MaxCardinality", 1);
    String expr = elem.readCDataObject("TransientExpression");
    mExpression = expr != null ? expr : elem.readUserObject("TransientExpression");
    if (mOperDescStrCode != null)
      mMsgBundleClass = "";
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof JboCompOper))
      return false;
    JboCompOper other = (JboCompOper) o;
    return eq(mName, other.mName) && mToDo == other.mToDo && eq(mOper, other.mOper) &&
           eq(mOperDesc, other.mOperDesc) && eq(mOperDescStrCode, other.mOperDescStrCode) &&
           mMinCardinality == other.mMinCardinality && mMaxCardinality == other.mMaxCardinality &&
           eq(mExpression, other.mExpression);
  }

  public int hashCode()
  {
    return mName != null ? mName.hashCode() : 0;
  }

  private static boolean eq(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  public String toString()
  {
    return mName;
  }

  /**
   * The base operators as rows of { name, description }.
   */
  public static String[][] getBaseCompOpers(LocaleContext locale)
  {
    String[][] opers = new String[BASE_OPERS.length][];
    for (int i = 0; i < BASE_OPERS.length; i++)
      opers[i] = new String[] { (String) BASE_OPERS[i][0], (String) BASE_OPERS[i][1] };
    return opers;
  }

  /**
   * Fills list with the base operators that apply to the type group.
   */
  public static void getCompOperList(int typeGroup, ArrayList list)
  {
    for (int i = 0; i < BASE_OPERS.length; i++)
    {
      int[] groups = (int[]) BASE_OPERS[i][4];
      boolean bApplies = groups == null;
      for (int j = 0; groups != null && j < groups.length; j++)
        bApplies |= groups[j] == typeGroup;
      if (typeGroup == JboTypeMap.DELIDS)
        bApplies = groups != null && groups[0] == JboTypeMap.DELIDS || "=".equals(BASE_OPERS[i][0]);
      if (bApplies)
        list.add(new JboCompOper((String) BASE_OPERS[i][0], TODO_ADD, (String) BASE_OPERS[i][0],
                                 (String) BASE_OPERS[i][1], ((Integer) BASE_OPERS[i][2]).intValue(),
                                 ((Integer) BASE_OPERS[i][3]).intValue(), null));
    }
  }

  /**
   * Applies an operator of an attribute to a type group's list: added, replacing the one of the
   * same name, or removing it, as toDo says.
   */
  public static void mergeEntry(ArrayList list, int toDo, Object entry)
  {
    String name = nameOf(entry);
    int index = -1;
    for (int i = 0; i < list.size(); i++)
    {
      String n = nameOf(list.get(i));
      if (n != null && n.equals(name))
      {
        index = i;
        break;
      }
    }
    if (toDo == TODO_DELETE)
    {
      if (index >= 0)
        list.remove(index);
    }
    else if (index >= 0)
      list.set(index, entry);
    else
      list.add(entry);
  }

  private static String nameOf(Object entry)
  {
    if (entry instanceof JboCompOper)
      return ((JboCompOper) entry).getName();
    if (entry instanceof oracle.jbo.def.NamedObject)
      return ((oracle.jbo.def.NamedObject) entry).getName();
    return String.valueOf(entry);
  }

  private static int readInt(DefElement elem, String name, int defaultValue)
  {
    String value = elem.readString(name);
    try
    {
      return value != null ? Integer.parseInt(value.trim()) : defaultValue;
    }
    catch (NumberFormatException ex)
    {
      return defaultValue;
    }
  }
}
