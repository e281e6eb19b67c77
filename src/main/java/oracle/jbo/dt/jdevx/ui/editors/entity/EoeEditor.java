/*
 * Builds the paged editor for an entity object. After the base editor's setup it adds the
 * attributes, rules, Java, business events and view accessor pages in that order, and
 * createNamePage supplies the entity's own name page. selectObject sends an incoming object to the
 * page that shows that kind of object and lets that page select it. setObject drops two pages when
 * the entity is a business logic unit, and getObjectJMenu adjusts the context menu the base class
 * builds.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.bali.xml.gui.XmlGui;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.jdevx.ui.editors.view.VoeViewAccessorPage;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.objects.JboViewAccessor;

public class EoeEditor extends JeoPagedEditor
{
  /**
   * Page references are kept so selectObject can switch to a page and setObject can remove one
   * after the pages are built.
   */
  EoeAttributesPage  mAttrPage;
  EoeJavaPage        mJavaPage;
  EoeValidatorsPage  mValidatorsPage;
  EoeBusEventsPage   mBusEventsPage;
  VoeViewAccessorPage mVAPage;
  EoeRulesPage mRulesPage;

  public EoeEditor(View editor)
  {
    super(editor);
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public EoeEditor(View editor, XmlGui gui)
  {
    super(editor, gui);
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * The order of the addPage calls sets the order of the pages; an exception here is only printed
   * by the constructors, so the editor is still created.
   */
  protected void jbInit() throws Exception
  {
    mAttrPage = new EoeAttributesPage(this);
    addPage(mAttrPage);

    mRulesPage = new EoeRulesPage(this);
    addPage(mRulesPage);

    mJavaPage = new EoeJavaPage(this);
    addPage(mJavaPage);

    mBusEventsPage = new EoeBusEventsPage(this);
    addPage(mBusEventsPage);

    mVAPage = new VoeViewAccessorPage(this);
    addPage(mVAPage);
  }

  /**
   * Overrides the base hook so the first page holds the entity-specific sections of EoeNamePage.
   */
  protected JepNamePage createNamePage()
  {
    EoeNamePage namePage = new EoeNamePage(this);

    return namePage;
  }

  public void selectObject(JboNamedObject object)
  {
    if(object instanceof JboAttribute)
    {
      // For an attribute, the page that is showing stays selected if it is the validators or rules
      // page; otherwise the attributes page is shown. In both cases the attributes page selects
      // the object.
      final JeoEditorPage currentPage = getSelectedPage();
      if (currentPage == mValidatorsPage || currentPage == mRulesPage)
        selectPage(currentPage);
      else
        // Switch to the attributes view unless the validators or rules page is showing
        selectPage(mAttrPage);
      mAttrPage.selectObject(object);
    }
    else if(object instanceof JboAttribute)
    {
      // Not used anymore
      selectPage(mValidatorsPage);
      mValidatorsPage.selectObject(object);
    }
    else if(object instanceof JboViewAccessor)
    {
      // A view accessor always brings the view accessor page forward before that page selects it.
      selectPage(mVAPage);

      mVAPage.selectObject(object);
    }
    else if (object instanceof JboValidator)
    {
      // Validators are shown on the rules page.
      selectPage(mRulesPage);
      mRulesPage.selectObject(object);
    }
  }

  public void setObject(JboBaseObject object)
  {
    super.setObject(object);
    // The base class is updated first. Business logic units lose the business events and view
    // accessor pages, though the fields still refer to them; other objects keep every page.
    if((object instanceof JboEntity) && ((JboEntity)object).isBusLogicUnit())
    {
      removePage(mBusEventsPage);
      removePage(mVAPage);
    }
  }
  protected JPopupMenu getObjectJMenu(Object object)
  {
    JPopupMenu menu = super.getObjectJMenu(object);

    if(object instanceof JboEntityAttr)
    {
      // An attribute that comes from a super entity and is not overridden counts as extended, and
      // the first menu item is disabled for it. The cast needs the first component of the base
      // menu to be a JMenuItem.
      boolean bExtendedAttr = mAttrPage.isSuperAttr ((JboEntityAttr)object) && !((JboEntityAttr)object).isOverrideAttr ();
      JMenuItem item = (JMenuItem)menu.getComponent(0);
      item.setEnabled(!bExtendedAttr);
    }
    return menu;
  }

}
