package oracle.jbo.dt.objects;

import java.util.List;

/**
 * The client proxy of a view row.
 */
public interface JboViewRowProxy extends JboClientCallable
{
  /**
   * The attribute getters and setters the row proxy implements through
   * getAttribute and setAttribute.
   */
  public List getAttributeMethodsList();
}
