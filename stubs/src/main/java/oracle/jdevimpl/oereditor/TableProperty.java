// Stand-in for the host IDE: TableProperty, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class TableProperty
{
  public TableProperty(String s, String s2, String[] strings)
  {
  }
  public void setAsset(oracle.jdeveloper.oer.Asset asset)
  {
  }
  public oracle.jdeveloper.oer.Row addRow(String[] strings)
  {
    return null;
  }
  public java.util.List getRows()
  {
    return new java.util.ArrayList();
  }
  public static void setRowValue(String s, oracle.jdeveloper.oer.Row row, String s2)
  {
  }
  public java.util.Map getRowMap(String s)
  {
    return new java.util.HashMap();
  }
  public boolean synchronizeRow(Object o, String[] strings, boolean b)
  {
    return false;
  }
  public void removeRow(Integer integer)
  {
  }
  public oracle.jdeveloper.oer.Row getRow(Integer integer)
  {
    return null;
  }
  public static java.util.Map getRowMap(oracle.jdeveloper.oer.Table table, String s)
  {
    return new java.util.HashMap();
  }
  public static boolean synchronizeRow(Object o, String[] strings, String[] strings2, boolean b)
  {
    return false;
  }
}
