// Stand-in for the host IDE's property inspector model: rows of properties with columns (id and value first).
package oracle.bali.inspector;

public class PropertyModel
{
  public static final Object COLUMN_ID = "ID";

  public static final Object COLUMN_VALUE = "VALUE";

  public static final Object DOES_NOT_EXIST = new Object();

  public String getTargetDisplayName()
  {
    return null;
  }

  public Object[] getColumnMapping()
  {
    return null;
  }

  public int getRowCount()
  {
    return 0;
  }

  public void invalidateValueData()
  {
  }

  public Object getValueAt(int index, int index2)
  {
    return null;
  }

  public void setValueAt(Object o, int index, int index2)
  {
  }
}
