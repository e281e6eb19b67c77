/*
 * Shows a view object's entity usages in a resizable panel under a page header, and turns each
 * usage edit into an immediate save of the view object. The nested panel wraps its add, delete,
 * rename, alias check, subtype, source usage, modify and association actions. Each wrapper sets
 * the page's bManualRefresh flag for the length of the action and then restores it, so
 * refreshPanel skips repopulating the list while an action runs. Most actions then call doCommit,
 * which recalculates the query when needed and saves. Repopulating the list re-registers the
 * editor as a change listener on each usage's entity, and adding or removing a usage notifies the
 * editor.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.JdxExplorer;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefHyperLink;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.view.VOEntityPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * View Object Detail Entity page
 */
public class VoeEntityUsagePage extends JeoEditorPage {

    protected DtcHeaderPanel mUsageHeader;

    /**
     * True while a wrapped panel action runs. Each action saves the previous value and restores it
     * in finally, so a nested action leaves it set until the outer one ends.
     */
    protected boolean bManualRefresh = false;
    
    protected VoeEntityPanel mUsagePanel = null;

    static boolean bInListSelect = false;

    public VoeEntityUsagePage(JeoBaseEditor editor) {
        super(editor);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void jbInit() throws Exception {
        setPageLayout ();
        // The guard keeps a repeated jbInit from building a second panel and header.
        if (mUsageHeader == null) {
            // add Usages Table
            String[] usageColumnNames =
                new String[] { Res.getString(Res.NAME), Res.getString(Res.ENTITY),
                               Res.getString(Res.EXTEND) };
            mUsagePanel = new VoeEntityPanel(this);
            // wrap it with Resize
            ResizeComponent resizer = new ResizeComponent(mUsagePanel);
            // The header holds the resizer rather than the panel, so the panel's parent is a
            // ResizeComponent, which the panel's setPreferredSize checks for.
            mUsageHeader =
                    addDynamicPageHeader(Res.getString(Res.USAGES), Res.getString(Res.USAGE_HINT),
                                         resizer);
            // seperator
            JeoEditorPage.addSpacerPanel(this, 0, 20);
        }
    }

    public void setObject(JboBaseObject object) {
        // The superclass runs first, then the panel. The cast requires a JboView.
        super.setObject(object);
        mUsagePanel.setObject((JboView)object);
    }

    public void enter(NamedObject object) {
        super.enter(object);
        mUsagePanel.enter(object);
    }

    public boolean leave(int fromWhere) {
        // The panel is asked only if the page itself can be left. A false from either side makes
        // the result false.
        boolean bLeavable = super.leave(fromWhere);
        if (bLeavable) {
            bLeavable = mUsagePanel.leave(fromWhere);
        } 
        return bLeavable;
    }

    public boolean onFinish(NamedObject object) {
        // This page never blocks finishing.
        return true;
    }

    public Dimension getPreferredSize() {
        return super.getPreferredSize();
    }

    protected void refreshPanel() {
        // Skipped while a panel action holds bManualRefresh.
        if (!bManualRefresh) {          
            mUsagePanel.populateUsageList();
        }
    }

    public void selectObject(JboNamedObject object) {
        if (object instanceof JboEntityUsage) {
            mUsagePanel.selectObject((JboEntityUsage)object);
        }
    }

    /**
     * Returns the panel's current usage, or its IDE element when bIdeElement is true. With no
     * usage selected, or with no element found when one is requested, it falls back to the
     * superclass selection.
     */
    public ArrayList getSelectionFromUI(boolean bIdeElement) {
        JboEntityUsage obj = mUsagePanel.getSelection();
        if (obj != null) {
            ArrayList objs = new ArrayList();

            Object testObj = JdxExplorer.getObjectElement(obj);
            Object e = bIdeElement ? testObj : obj;
            if (e != null) {
                objs.add(e);
                return objs;
            }
        }
        return super.getSelectionFromUI(bIdeElement);       
    }

    public String getPanelName() {
        return Res.getString(Res.USAGES);
    }

    /**
     * Adapts the generic entity usage panel to this page. It routes edits through doCommit, keeps
     * the definition link current, and keeps entity listeners in step with the usage list.
     */
    protected static class VoeEntityPanel extends  VOEntityPanel {

       protected VoeEntityUsagePage mPage = null;
       protected JecRefHyperLink mSelectDefEdit = null;
       protected JLabel mSelectDefLabel = new JLabel();
       /**
        * False until the first enter, which attaches the panel to the flat editor exactly once.
        */
       protected boolean bInit = false;

        
        protected VoeEntityPanel(VoeEntityUsagePage tp) {
            // The superclass gets null here. The view arrives later through the page's setObject.
            super(null);        
            mPage = tp;
            jbInit2();
        }       
        protected void jbInit2() {
          // Hides the superclass tree label and builds the first Definition row.
          treeLabel.setVisible(false);
          updateDefinition(); 
        }

    
        public void onClose() {
            // Listeners registered on usage entities are removed before the superclass closes.
            this.removeListeners();
            super.onClose();
        }
        
        public void enter(NamedObject object) {
            // Captured before super.enter so the attach step runs only on the first entry.
            boolean bFirstTime = (bInit == false);
            super.enter(object);
            if (bFirstTime) {
                bInit = true;
                JeoEditorPage.attachPanelToFlatEditor(mPage, this, null, null, null, null);
            }
        }

        /**
         * Height stored through setPreferredSize. Zero means getPreferredSize falls back to 350.
         */
        protected int userHeight=0; 

        /**
         * Shows the wait cursor and sets bInOperation, so any doCommit reached inside the
         * superclass action returns without saving. On success the flag is cleared first so the
         * final doCommit really saves. The finally block restores the flag, bManualRefresh and the
         * cursor even if the action throws.
         */
        public boolean entitiesAction() {
            boolean bPrevRefresh = mPage.bManualRefresh;  
            Object cursor = null;  
            boolean bAdded;
            try {
                cursor = SysIde.getInstance ().enableWaitCursor(this, true, null);
                bInOperation = true;
                mPage.bManualRefresh = true;  
                bAdded = super.entitiesAction ();
                if (bAdded) {
                    // turn off the operation flag, force doCommit on the usages
                    bInOperation = false;
                    doCommit(Res.getString(Res.ADD_EO_INSTANCE));
                }
                return bAdded;
            }
            finally {
                 // restore manual refresh
                bInOperation = false;
                mPage.bManualRefresh = bPrevRefresh;
                SysIde.getInstance ().enableWaitCursor(this, false, cursor);
            }
        }

        /**
         * Same pattern as entitiesAction, used for removing a usage.
         */
        public boolean deleteAction() {
            boolean bPrevRefresh = mPage.bManualRefresh;  
            Object cursor = null;  
            try {
                bInOperation = true;
                cursor = SysIde.getInstance ().enableWaitCursor(this, true, null);
                mPage.bManualRefresh = true;  
                boolean bDeleted = super.deleteAction ();
                if (bDeleted) {
                    // turn off in-operation flag, force doCommit on the usages
                    bInOperation = false;
                    doCommit(Res.getString(Res.REMOVE_EO_INSTANCE));
                }
                return bDeleted;
            }
            finally {
                // restore manual refresh
                bInOperation = false;
                mPage.bManualRefresh = bPrevRefresh;
                SysIde.getInstance ().enableWaitCursor(this, false, cursor);
            }
        }
        

        /**
         * Only edits to the alias field are checked on commit. Expert mode comes from the view,
         * and is false when no view is set.
         */
        public boolean commit(JComponent comp) {
            if (comp == aliasEdit) {
                boolean bExpertMode = (mVO != null) ? mVO.isExpertMode() : false;
                return checkUpdateAlias (bExpertMode);
            }
            return true;
        }

        /**
         * After a successful rename the view is saved, and the alias field is reset from the usage
         * at the selected list index, so it shows the alias as stored on the usage. This relies on
         * the list box order matching getExtendedUsagesList.
         */
        public boolean updateAlias(boolean bExpertMode) {
            boolean bPrevRefresh = mPage.bManualRefresh;
            try {
                mPage.bManualRefresh = true;  
                boolean bRenamed =  super.updateAlias(bExpertMode);
                if (bRenamed) {
                    doCommit(Res.getString(Res.RENAME_EO_INSTANCE));
                    int index = usagesListBox.getSelectedIndex ();
                    if (index >= 0) {
                       ArrayList usages = mVO.getExtendedUsagesList();
                        JboEntityUsage usage = (JboEntityUsage)usages.get(index);
                        if (usage != null) {
                           aliasEdit.setText (usage.getEntityAlias()); 
                        }
                    }
                }
                return bRenamed;
            }
            finally {
                // restore manual refresh
                mPage.bManualRefresh = bPrevRefresh;
            }
        }

        /**
         * Wraps the superclass check in the bManualRefresh guard and does not commit here.
         */
        public boolean checkUpdateAlias(boolean bExpertMode) {
            boolean bPrevRefresh = mPage.bManualRefresh;
            try {
                mPage.bManualRefresh = true;  
                return super.checkUpdateAlias(bExpertMode);
            }
            finally {
                // restore the manual refresh
                mPage.bManualRefresh = bPrevRefresh;
            }
        }

       protected boolean subTypeAction() {
           boolean bPrevRefresh = mPage.bManualRefresh;
           try {
               mPage.bManualRefresh = true;  
               boolean bRet =  super.subTypeAction();
               if (bRet) {
                   doCommit(Res.getString(Res.MODIFY_EO_INSTANCE));  
               }
               return bRet;
           }
           finally {
               // restore the manual refresh
               mPage.bManualRefresh = bPrevRefresh;
           }
       }

       /**
        * Unlike the other actions, this commits after every source usage selection without
        * checking a result.
        */
       protected void sourceUsageSelected() {
           boolean bPrevRefresh = mPage.bManualRefresh;
           try {
               mPage.bManualRefresh = true;  
               super.sourceUsageSelected();
               doCommit(Res.getString(Res.MODIFY_EO_INSTANCE));  
           }
           finally {
               // restore the manual refresh
               mPage.bManualRefresh = bPrevRefresh;
           }
       }

       protected boolean modifyAction() {
           boolean bPrevRefresh = mPage.bManualRefresh;
           try {
               mPage.bManualRefresh = true;  
               boolean bRet = super.modifyAction();
               if (bMods) {
                   doCommit(Res.getString(Res.MODIFY_EO_INSTANCE));  
               }
               return bRet;
           }
           finally {
               // restore the manual refresh
               mPage.bManualRefresh = bPrevRefresh;
           }
       }

        /**
         * Commits only when the superclass reports that the association update succeeded.
         */
        protected boolean updateUsageAssoc() {
            boolean retCode = false;
            boolean bPrevRefresh = mPage.bManualRefresh;
            try {       
                mPage.bManualRefresh = true;
                retCode = super.updateUsageAssoc();
                if (retCode) {
                    doCommit(Res.getString(Res.MODIFY_EO_INSTANCE));  
                }            
            }
            finally {
                // restore the manual refresh
                mPage.bManualRefresh = bPrevRefresh;
            }
            return retCode;
        }



        public void setPreferredSize(Dimension d) {
            // The height is stored only when the panel sits in a ResizeComponent that itself has a
            // parent. Otherwise the call is ignored, and the width is never used.
            if (getParent() != null && getParent().getParent() != null && getParent() instanceof ResizeComponent) {
                userHeight = d.height;
            }
        }

    
        public Dimension getPreferredSize() {
            Dimension d = super.getPreferredSize();
            // The width comes from the superclass. The height is the stored value, or 350 when
            // none is stored: userHeight 0 gives 350, and 420 gives 420.
            d.height = userHeight > 0 ? userHeight : 350;
            return d;
        }
        
        /**
         * Saves the view object right away, recalculating the query
         * first when needed, unless an operation is in progress.
         */          
        protected boolean doCommit(String undoText) {
            if (bInOperation) {
                 // don't commit the change if it is in the middle of an operation
                return true;
            }
            // The query is rebuilt only when neither SQL independence nor expert mode is on and
            // bUpdateQuery is set. Clearing the flag keeps the next commit from rebuilding it
            // again.
            if (!mVO.isSQLIndependenceMode() && !mVO.isExpertMode() && bUpdateQuery) {
                mVO.recalculateQuery ();
                bUpdateQuery = false;
            }
            // Passes undoText through to the save. The method returns true whether it saved or
            // deferred.
            DtuUtil.saveObject(null, mVO, false, false, false, false, undoText);
            return true;
        }

      protected void listBoxSelectionChanged() {
     
          // After the superclass handles the new selection, the definition link is rebuilt for
          // curUsage and the page's selection is updated.
          super.listBoxSelectionChanged();
          updateDefinition();
          mPage.updateSelection();
          
      }
      
      /**
       * Show Definition of usage
       */                       
      protected void updateDefinition(){

          // The label stays in place but is disabled when no usage is selected.
          mSelectDefLabel.setEnabled(curUsage != null);
          // Any earlier link is removed from joinPanel before a new one is made, so at most one
          // link is shown.
          if(mSelectDefEdit != null) {
              mSelectDefEdit.setText("");
              mSelectDefEdit.setVisible(false);
              joinPanel.remove(mSelectDefEdit);
              mSelectDefEdit = null;

          }
          // With no usage, offset 1 gives the label Insets(3,0,1,2) instead of Insets(2,0,0,2).
          int offset = (curUsage != null)?0:1;
          mSelectDefLabel.setText(Res.getString(Res.DEFINITION));
          joinPanel.add(mSelectDefLabel, new GridConstraints(0,2,1,1,0f,0f,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(2  + offset,0,offset,2),0,0));
          if(curUsage != null) {
              // The link wraps the usage's entity reference, and its text is the referenced
              // object's full name.
              mSelectDefEdit = new JecRefHyperLink(curUsage.getEntityRef());

              joinPanel.add(mSelectDefEdit, new GridConstraints(1,2,1,1,0f,0f,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(2,0,0,0),0,0));
              mSelectDefEdit.setText(curUsage.getEntityRef().getReferencedObjectFullName());
          }
 
      }      


      protected void selectObject(JboEntityUsage usage) {
          ArrayList usages = mVO.getExtendedUsagesList();
           // A usage that is not in the list leaves the selection unchanged. The index assumes the
           // list box matches getExtendedUsagesList.
           int index = usages.indexOf(usage);
           if (index >= 0) {
               usagesListBox.setSelectedIndex (index);
           }
      }

      protected JboEntityUsage getSelection() {
          return curUsage;
      }


        public void populateUsageList() {
                
                // Unregistering before the rebuild and registering after it keeps a repopulation
                // from adding the editor twice to the entity of an unchanged usage.
                removeListeners();                 
                super.populateUsageList();
                addListeners();

           
        }
        
        /**
         * Registers the editor itself, not this page, on each usage entity that resolves. Usages
         * whose entity lookup returns null are skipped.
         */
        protected void addListeners() {
            if (mVO != null) {
                ArrayList usages = mVO.getExtendedUsagesList();
                for (int i = 0; i < usages.size(); i++) {
                    JboEntityUsage usage = (JboEntityUsage)usages.get(i);
                    JboEntity eo = usage.getEntityNoException();
                    if (eo != null) {
                        eo.addJboChangeListener(mPage.getEditor ());
                    }
                }
            }
        }
        
        /**
         * Mirror of addListeners. It does nothing while no view is set.
         */
        protected void removeListeners() {
           if (mVO != null) {
               ArrayList usages = mVO.getExtendedUsagesList();
                for (int i = 0; i < usages.size(); i++) {
                    JboEntityUsage usage = (JboEntityUsage)usages.get(i);
                    JboEntity eo = usage.getEntityNoException();
                    if (eo != null) {
                        eo.removeJboChangeListener (mPage.getEditor());
                    }
                }
           }
        }

        /**
         * Hands the added usage to the editor, which registers its view accessor page on the
         * entity. The cast requires the page's editor to be a VoeEditor.
         */
        protected void addUsage (JboEntityUsage usage) {
            ((VoeEditor)mPage.getEditor ()).usageAdded(usage);
        }

        /**
         * Counterpart of addUsage: the editor unregisters its accessor page from the usage's
         * entity.
         */
        protected void removeUsage (JboEntityUsage usage) {
            ((VoeEditor)mPage.getEditor ()).usageDeleted(usage);
        }
    }
}
