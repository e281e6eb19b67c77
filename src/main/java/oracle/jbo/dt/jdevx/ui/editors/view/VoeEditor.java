/*
 * Hosts the pages for editing a view object and passes change events between them. The constructor
 * adds the usage, attribute, SQL, Java, view accessor and LOV hints pages in that order. setObject
 * then removes the usage and SQL pages from stored procedure and static views and inserts a
 * matching page at position 2. Attribute and view criteria events go to the LOV hints and static
 * list pages. Adding a usage registers the accessor page as a listener on the usage's entity, and
 * deleting a usage unregisters it.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import oracle.ide.model.UpdateMessage;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;

/**
 * View object editor implementation, uses tabs
 */
public class VoeEditor extends JeoPagedEditor {

    protected VoeAttributesPage mAttrPage;
    protected VoeSqlPage mSqlPage;
    protected VoeJavaPage mJavaPage ;
    protected VoeEntityUsagePage mUsagePage;
    protected VoeViewAccessorPage mVAPage;
    protected VoeLOVUIHintsPage mLOVUIHintsPage;
    

    /**
     * Created lazily by setObject, and only for a static view. It stays null otherwise, which
     * attributeDeleted and attributeMoved check before they refresh it.
     */
    protected JeoEditorPage mStaticPage;
    protected JeoEditorPage mStoredProcedurePage;
    
    public VoeEditor(View editor) {
        super(editor);
        // Exceptions from jbInit are printed and swallowed, so pages that come after a failure are
        // never created and their fields stay null.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }      
    }

    protected void jbInit() throws Exception {
        mUsagePage = new VoeEntityUsagePage(this);
        addPage(mUsagePage);       
        mAttrPage = new VoeAttributesPage(this);
        addPage(mAttrPage);
        mSqlPage = new VoeSqlPage(this);
        addPage(mSqlPage);
        mJavaPage = new VoeJavaPage(this);
        addPage(mJavaPage);
        mVAPage = new VoeViewAccessorPage(this);
        addPage(mVAPage);
        mLOVUIHintsPage = new VoeLOVUIHintsPage(this);
        addPage(mLOVUIHintsPage);
    }

    @Override
    protected JepNamePage createNamePage() {
        return new VoeNamePage(this);
    }

    public void setObject(JboBaseObject object) {
        // Pages change only when a different, non-null object arrives. The casts below require
        // that object to be a JboView.
        if (object != mObject && object != null) {
            // A procedure-backed view takes precedence, so it gets the stored procedure page even
            // if it is also static.
            if ( ((JboView)object).getDBProcedure() != null) {
                removePage(mUsagePage);
                removePage(mSqlPage);            
                // The null check stops a later view of the same kind from inserting a second page.
                if (mStoredProcedurePage == null) {
                mStoredProcedurePage = new VoeStoredProcedurePage(this);
                addPage(2, mStoredProcedurePage);
                }
            }
            else if (((JboView)object).isStaticView()) {
                removePage(mUsagePage);
                removePage(mSqlPage);            
                if (mStaticPage == null) {
                mStaticPage = new VoeStaticListPage(this);
                addPage(2, mStaticPage);
                }
            
            }
            ((JboView)object).checkLastDefaultWhereClause();
        }
         // The superclass call runs for every object, including null and the current one, after
         // any page changes.
         super.setObject(object);
    }

    @Override
    public void selectObject(JboNamedObject object) {
        // Switches to the page that lists this kind of object and selects it there. Any other kind
        // is ignored.
        if (object instanceof JboAttribute) {
            selectPage (mAttrPage);
            mAttrPage.selectObject(object);
        }
        else
        if (object instanceof JboEntityUsage) {
            selectPage (mUsagePage);
            mUsagePage.selectObject(object);
        }
        else
        if (object instanceof JboViewAccessor) {
            selectPage(mVAPage);
            mVAPage.selectObject(object);
        }
    }

    /**
     * Reached from update when an ATTRIBUTE_CHANGED message arrives.
     */
    public void attributeUpdated() {
        mLOVUIHintsPage.needRefresh();
    }

    public void attributeDeleted() {
        mLOVUIHintsPage.attributeDeleted();
        if (mStaticPage != null) {
            ((VoeStaticListPage)mStaticPage).refreshPanel();
        }
    }

    public void attributeMoved() {
        if (mStaticPage != null) {
            ((VoeStaticListPage)mStaticPage).refreshPanel();
        }
    }

    public void viewCriteriaUpdated() {
        if (mLOVUIHintsPage != null) {
            mLOVUIHintsPage.viewCriteriaUpdated();
        }
    }
    /* called when a usage is added/deleted to/from the VO
     * vaPage adds/removes itself as a change listener of the entity object
     */
    protected void usageAdded(JboEntityUsage usage) {
        // The no-exception getter can yield null, and in that case no listener is added.
        if (usage != null) {
            JboEntity eo = usage.getEntityNoException();
            if (eo != null) {
                eo.addJboChangeListener(mVAPage);
            }
        }
    }

    protected void usageDeleted(JboEntityUsage usage) {
        JboEntity eo = usage.getEntityNoException();
        if (eo != null) {
            eo.removeJboChangeListener(mVAPage);
        }
    }

    public void editorHidden() {
        // Only the attribute page is told, and only while it is the current page.
        if (mCurrentPage == mAttrPage) {
            mAttrPage.editorHidden();
        }
    }
    



    @Override
    public void update(Object observed, UpdateMessage change) {
        // The superclass handles every update first. An ATTRIBUTE_CHANGED message also refreshes
        // the LOV hints page through attributeUpdated.
        super.update(observed, change);
         if (change != null &&
                   change.getMessageID() == UpdateMessage.ATTRIBUTE_CHANGED) {
             attributeUpdated();
         }
    }
}
