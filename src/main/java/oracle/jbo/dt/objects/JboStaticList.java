/*
 * Holds a rectangular table of strings as a StaticList element. setContents derives the row and
 * column counts from the array, and getValueAt and isContentsEquals use those counts as bounds.
 * Reading and writing persist only the Rows and Columns counts, so readContents changes the counts
 * without touching the contents array.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.dt.jdevx.JdvXmlUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Element;

public class JboStaticList extends JboNamedObject 
{
  private static String PNAME_Rows = "Rows";
  private static String PNAME_Columns = "Columns";

  private int mRows;
  private int mColumns;
  private String[][] mContents = null;
    
  public void setContents(String[][] contents) 
  {
    mContents=contents;
    if (contents != null && contents.length > 0) 
    {
      mRows = mContents.length;
      // Width comes from the first row: {{"a","b"},{"c","d"}} gives 2 rows and 2 columns.
      // getValueAt indexes every row up to this width.
      mColumns = mContents[0].length;
      // A table like {{}} has one empty row, so it is recorded as 0 by 0.
      if (mColumns == 0) mRows = 0;
    } else 
    {
      mRows = 0;
      mColumns = 0;
    }
  }
  
  public String[][] getContents() 
  {
    return mContents;
  }
  
  public String getValueAt(int row, int col) 
  {
    if (mContents == null) 
    {
      return null;
    }
    // Negative or out-of-range indexes return null instead of throwing.
    if (row < mRows && col < mColumns && row >=0 && col >= 0) 
    {
      return mContents[row][col];
    }
    return null;
  }

  public final boolean isContentsEquals(JboStaticList list) 
  {
    if (null == list) return false;
    
    // Tables of different dimensions never match. Cells are compared only within the shared row
    // and column counts.
    if (mRows == list.mRows && mColumns == list.mColumns) 
    {
      for (int i = 0; i < mRows; ++i) 
      {
        for (int j = 0; j < mColumns; ++j) 
        {
          // Cells are read through getValueAt, so null contents read as all nulls. With the
          // null-to-empty rule, two same-sized tables compare equal when one has null contents and
          // the other is filled with empty strings.
          String value = list.getValueAt(i, j);
          if (value == null) value = "";
          // A null cell matches an empty one
          if (!((getValueAt(i, j) == null && value.equals("")) ||
                (value.equals(getValueAt(i, j))))) 
          {
            return false;
          }
        }
      }
      return true;
    }
    
    return false;
  }

  public final int getRows() 
  {
    return mRows;
  }
  
  public final int getColumns() 
  {
    return mColumns;
  }

  public void readContents(DefElement xmlDoc) 
  {
    super.readContents(xmlDoc);
    // Only the counts are restored here; the contents array keeps whatever it held before.
    mRows = xmlDoc.readInt(PNAME_Rows);
    mColumns = xmlDoc.readInt(PNAME_Columns);    
  }

  protected void readChildren(DefElement xmlDoc) 
  {
      super.readChildren(xmlDoc);
  } 

  public void writeContents(DefWriter jos) 
    throws DefPersistenceException
  {
    super.writeContents(jos);
    jos.writeInt(PNAME_Rows, mRows);
    jos.writeInt(PNAME_Columns, mColumns);
  }  

  public void writeChildren(DefWriter jos) 
    throws DefPersistenceException
  {
    super.writeChildren(jos);
  }

  public String getXMLElementTag() 
  {
    return "StaticList";
  }
  
  /**
   * Equality depends on the cell contents alone; names and other inherited state are not compared.
   */
  public boolean equals(Object other) 
  {
    if (other instanceof JboStaticList) 
    {
      return isContentsEquals((JboStaticList)other);
    } else 
    {
      return false;
    }
  }

  public boolean checkElement(Element elem)
  {
    if (JdvXmlUtil.isNodeByName(elem,"StaticList"))
    {
      return true;
    }
    return false;
  }  
}
