package oracle.jbo.dt.jdevx.ui.editors.domain;

import java.awt.BorderLayout;
import java.awt.Frame;

import oracle.ide.view.View;
import oracle.javatools.ui.plaf.FlatTabbedPaneUI;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Edits a property set on a single name page that is shown inside a scroll pane. There are no
 * tabs, so the page selection methods below always resolve to the name page.
 */
public class PropSetEditor extends JeoPagedEditor 
{    
  public PropSetEditor(View editor) 
  {
    super(editor);
  }
  
  /**
   * Overriden to provide the property set specific name page
   */
  protected JepNamePage createNamePage()
  {
    return new PropSetNamePage(this);
  }
  
  /**
   * Need to override the init() method in order to use a scrollbar pane
   * rather than a more typical tabbed page
   */
  protected void init() throws Exception 
  {
    setLayout( new BorderLayout() );
    // The tab pane gets a UI here but is not added to this panel. Only the scroll pane added below
    // is visible.
    mTabPane.setUI( new FlatTabbedPaneUI() );  
    mNamePage = createNamePage(); 
    if (mNamePage != null)
    {
      addPage(mNamePage);   
      // selectPage is a no-op in this class, so this call has effect only in a subclass that
      // overrides it.
      selectPage(mNamePage);  
      add( createPageScrollPane(mNamePage), BorderLayout.CENTER );
    }
  }

  /**
   * This method is overriden to provide editor specific behaviour.
   */
  public void onOpen() 
  {
    // Both branches leave the name page current, because getSelectedPage always returns mNamePage.
    mCurrentPage = mNamePage;
    if( mObject != null )
    {
      try
      {
        // A failed validation is reported but does not stop the page from being entered below.
        mObject.validateObject();
      }
      // Upon successful validation, do nothing
      catch( JboValidateObjectException ex )
      {
        Object[] args = new Object[1];      
        args[0] = mObject.getName();
        // No single global control to hook up the error messages. Display error in dialog here.
        int resId = ex.isWarning() ? 7 : 6;
        // The object name is the only format argument. The exception text follows after a blank
        // line.
        String msg = oracle.jbo.dt.jdevx.ui.editors.common.Res.format(resId, args) + "\n\n" + ex.getMessage();
        Frame comp = SysIde.getIdeFrame(); // Can be null
        // Display any errors in a dialog only if the IDE frame is visible; warnings go to the status log
        if( comp != null && comp.isVisible() && !ex.isWarning() )
          DtuUtil.errorMessageDialog(this, msg, null );
        else
          SysIde.getInstance().addStatusLogMessage( msg );
    
      }
	    catch(Throwable e)
      { 
        // Nothing can be done here; the failure is ignored.
      }
    }
    else 
    {
      mCurrentPage = getSelectedPage();
    }
    // In the else branch mObject is null, so the page is entered with null.
    if (mCurrentPage != null) mCurrentPage.enter( mObject );
  }

  /**
   * The passed JeoEditorPage argument is ignored. This class does not support tabs.
   * Subclass should override this to do something more meaningful.
   */
  public void selectPage(JeoEditorPage pg)
  {
  }

  /**
   * Always returns the name page. This editor does not support tabs.
   * Subclass should override this to do something more meaningful.
   */
  public JeoEditorPage getSelectedPage()
  {
    return mNamePage;
  }

  /**
   * The int argument is ignored. This class does not support tabs.
   * Subclass should override this to do something more meaningful.
   */
  public JeoEditorPage getPage(int i)
  {
    return mNamePage;
  }

  /**
   * Overriden to set All the pages with the new object
   */
  public void setObject(JboBaseObject object)
  {
    // This is an identity check, so passing the current object again does not reset the name page.
    if( object != mObject )
    {
      super.setObject(object);
      // This passes mObject as left by super.setObject, not the argument itself.
      mNamePage.setObject(mObject);
    }
  }

  
  /**
   * This method is overriden to ensure that the page in focus nullifies all
   * static references to resource strings, etc. 
   */
  public void onClose()
  {
   // The page clears its shared static state before the base editor closes.
   mNamePage.onClose();
   super.onClose();
  }

}
