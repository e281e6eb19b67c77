/*
 * Domain-picking variant of the base object panel whose tree lists either domains or property-set
 * attribute types, chosen by a constructor flag.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.tree.DtuDomainTree;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;

public class DtuDomainPanel extends DtuBaseObjectPanel
{
  boolean mbPropertySet = false;
  
  /**
   * True: Show property set attribute types
   * False: Show domains
   * @param bPropertySet
   */
  public DtuDomainPanel(JboApplication app, boolean bPropertySet )
  {
    super(null, app);
    // The base constructor has already built and labelled the tree while this flag was still
    // false. The flag is therefore pushed into the tree here and the label recomputed afterwards.
    mbPropertySet = bPropertySet;
    ((DtuDomainTree)tree).setPropertySet(mbPropertySet);
    setLabelText(getPanelLabel());
  }

  @Override
  public void jbInit() throws Exception
  {
    tree = new DtuDomainTree();
    super.jbInit();
  }

  @Override
  public void enter(NamedObject object)
  {
    super.enter(object);
  }

  @Override
  public boolean leave(int fromWhere)
  {
    JboBaseObject object = tree.getObjectListSelection();
    boolean bValid = false;
    if (object != null && object instanceof JboDomain || isEmptyOK())
    {
      bValid = true;
      // Only a JboDomain is stored; when an empty choice is allowed, any other selection is kept
      // as null.
      theBaseObject = (object instanceof JboDomain ? object : null);
    }

    if (!bValid)
      DtuUtil.errorMessageDialog(this, Res.getString(Res.OBJECT_SELECTION_ERROR), null);

    return bValid;
  }

  @Override
  public DtuJboTree getTree()
  {
    return tree;
  }

  @Override  
  public String getPanelLabel()
  {
    // Uses resource index 7 in property-set mode and 6 otherwise.
    return Res.getString( mbPropertySet ? 7 : 6 );
  }

  public JboDomain getDomain()
  {
    return (JboDomain)theBaseObject;
  }
}
