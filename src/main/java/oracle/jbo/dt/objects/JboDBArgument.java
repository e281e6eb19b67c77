/*
 * A node in a stored procedure's argument tree, holding the argument's name, column type,
 * direction text, nesting level and sequence. addChild links a child to its parent and makes the
 * parent the child's owner, so nested arguments are reached through getChildren rather than
 * through the procedure's own list.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

/**
  * Represents a stored procedure's argument. 
  */
public class JboDBArgument extends JboNamedObject {
  /**
   * Declares its own name field, which hides the inherited one; getName returns this one.
   */
  protected String        name;
  protected String        type;
  protected String        in_out;
  protected int           level;
  protected int           sequence;
  protected JboDBArgument parent;
  protected ArrayList     children;
  protected JboDBProcedure      procedure;
  

  public JboDBArgument(String name, String type, String in_out, int level, int sequence)
  {
    this.name = name;
    this.type = type;
    this.in_out = in_out;
    this.level = level;
    this.sequence = sequence;
  }

  public String getName()
  {
    return name;
  }

  public String getType()
  {
    return type;
  }
  
  public int getLevel()
  {
    return level;
  }
  
  private void setParent(JboDBArgument arg)
  {
    this.parent = arg;
    setObjectOwner(arg);
  }
  
  public JboDBArgument getParent()
  {
    return parent;
  }

  public void addChild(JboDBArgument arg)
  {
    if (children == null)
    {
      // The child list is created on the first addChild, so getChildren returns null for a leaf
      // argument that never had children.
      children = new ArrayList();
    }
    children.add(arg);
    arg.setParent(this);
  }
  
  public ArrayList getChildren()
  {
    return children;
  }
  
  public void setDBProcedure(JboDBProcedure proc)
  {
    procedure = proc;
    // The given procedure's owner is set to this argument; a null procedure is stored and nothing
    // else happens.
    if (proc != null)
        proc.setObjectOwner(this);
  }
  
}
