// Stand-in for the host IDE's PropertyModel (oracle.bali.inspector), as the project's code uses it.
package oracle.bali.inspector;

public class PropertyModel
{
  public static final Object COLUMN_ID = null;

  public static final Object COLUMN_VALUE = null;

  public static final Object DOES_NOT_EXIST = null;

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
