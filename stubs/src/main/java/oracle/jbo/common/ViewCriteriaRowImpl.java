// Working replacement for the business components runtime's criteria row: the criteria items of one row, kept by attribute name in attribute order.
package oracle.jbo.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import oracle.jbo.AttributeDef;
import oracle.jbo.StructureDef;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.ViewCriteriaRow;

/**
 * Keeps the row's items in a LinkedHashMap keyed by attribute name, in the order they were added.
 * The copy constructor takes over the source row's conjunction, upper-columns flag and items,
 * creating a compound item (kind 1) for each compound source item. Index lookups use the owning
 * criteria's structure definition and fall back to that insertion order when it has none.
 */
public class ViewCriteriaRowImpl implements ViewCriteriaRow
{
  private final ViewCriteriaImpl mCriteria;
  private String mName;
  private int mConjunction = VCROW_CONJ_AND;
  private boolean mUpperColumns;
  private final LinkedHashMap mItems = new LinkedHashMap();

  /**
   * A row of criteria; source (a row to copy items from) may be null.
   */
  public ViewCriteriaRowImpl(ViewCriteriaImpl criteria, Object source)
  {
    mCriteria = criteria;
    if (source instanceof ViewCriteriaRowImpl)
    {
      ViewCriteriaRowImpl other = (ViewCriteriaRowImpl) source;
      mConjunction = other.mConjunction;
      mUpperColumns = other.mUpperColumns;
      java.util.Iterator it = other.mItems.values().iterator();
      while (it.hasNext())
      {
        ViewCriteriaItem item = (ViewCriteriaItem) it.next();
        ensureCriteriaItem(item.getName(), item instanceof ViewCriteriaItemCompoundImpl ? 1 : 0).copyFrom(item);
      }
    }
  }

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  public ViewCriteria getViewCriteria()
  {
    return mCriteria;
  }

  public int getConjunction()
  {
    return mConjunction;
  }

  public void setConjunction(int conj)
  {
    mConjunction = conj;
  }

  public boolean isUpperColumns()
  {
    return mUpperColumns;
  }

  public void setUpperColumns(boolean upper)
  {
    mUpperColumns = upper;
  }

  public ViewCriteriaItem getCriteriaItem(String attrName)
  {
    return (ViewCriteriaItem) mItems.get(attrName);
  }

  public ViewCriteriaItem ensureCriteriaItem(String attrName)
  {
    return ensureCriteriaItem(attrName, 0);
  }

  public ViewCriteriaItem ensureCriteriaItem(String attrName, int kind)
  {
    ViewCriteriaItem item = getCriteriaItem(attrName);
    if (item == null)
    {
      item = (kind == 1) ? new ViewCriteriaItemCompoundImpl(attrName, this) : new ViewCriteriaItemImpl(attrName, this);
      mItems.put(attrName, item);
    }
    return item;
  }

  /**
   * Sets (or with a null item removes) the item of the attribute.
   */
  public void setCriteriaItem(String attrName, ViewCriteriaItem item)
  {
    if (item == null)
      mItems.remove(attrName);
    else
      mItems.put(attrName, item);
  }

  /**
   * Sets (or with null removes) the item of the attribute at index of the criteria's structure.
   */
  public void setCriteriaItem(int index, Object item)
  {
    StructureDef def = mCriteria != null ? mCriteria.getStructureDef() : null;
    AttributeDef attr = def != null ? def.getAttributeDef(index) : null;
    if (attr != null)
      setCriteriaItem(attr.getName(), (ViewCriteriaItem) item);
  }

  public ViewCriteriaItem[] getCriteriaItemArray()
  {
    return (ViewCriteriaItem[]) mItems.values().toArray(new ViewCriteriaItem[mItems.size()]);
  }

  public int getAttributeIndexOf(String attrName)
  {
    StructureDef def = mCriteria != null ? mCriteria.getStructureDef() : null;
    if (def != null)
      return def.getAttributeIndexOf(attrName);
    return new ArrayList(mItems.keySet()).indexOf(attrName);
  }

  public static int getConjunctionValue(String conj)
  {
    return ViewCriteriaRow.getConjunctionValue(conj);
  }

  public static String getConjunctionString(int value)
  {
    return ViewCriteriaRow.getConjunctionString(value);
  }
}
