/*
 * Wizard page that shows, for one view link end, the owning view's name, whether that view is in
 * SQL independence mode, and a combo box and tree for picking one of its view criteria.
 * enter(JboViewLinkEnd) must supply the link end before the controls show anything. enableControls
 * then fills the labels and, only in SQL independence mode, hands the combo and tree to a
 * VLViewCriteriaComboTree that keeps them and the link end's criteria usage in step. Combo
 * selections refresh the tree through itemStateChanged, and leave writes the chosen usage back
 * onto the link end.
 */
package oracle.jbo.dt.ui.viewlink;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecURLHyperLink;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.view.VOViewCriteriaTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * This is the wizard panel where user can select the view criteria of the owning view object
 */
public class VLViewCriteriaPanel extends DtuWizardPanel implements ItemListener
{
   /*
   * Controls on the wizard panel
   */
   protected JLabel mViewLabel = new JLabel();
   /**
    * Hyperlink showing the owning view's full name; its URL is cleared on each refresh and set
    * again by setViewURL.
    */
   protected JecURLHyperLink mViewName = new JecURLHyperLink();
   protected JLabel mViewCriteriaLabel = new JLabel();
   protected JLabel mSQLIndLabel = new JLabel();
   /**
    * Shows the yes or no text for the owning view's SQL independence mode.
    */
   protected JLabel mSQLInd = new JLabel();
   protected JComboBox mViewCriteriaCombo = new JComboBox();
   /**
    * Displays the criteria picked in the combo; jbInit hides its root node.
    */
   protected VOViewCriteriaTree mViewCriteriaTree = new VOViewCriteriaTree();
   protected JPanel mPanel = new JPanel();
   /*
   * The viewlinkend we are modifying
   */
   protected JboViewLinkEnd mLinkEnd = null;
   /**
    * Created on the first populateViewCriteria and reused afterwards. It stays null until a view
    * in SQL independence mode is shown, and while it is null, leave and itemStateChanged skip it.
    */
   protected VLViewCriteriaComboTree mComboTree = null;

   /**
    * Constructor
    */
   public VLViewCriteriaPanel( DtiWizard theWizard )
   {
      super( theWizard );
      // Layout failures are printed and otherwise ignored, so construction still completes,
      // possibly with some controls not placed.
      try
      {
         jbInit();
      }
      catch ( Exception e )
      {
         e.printStackTrace();
      }
   }

   public void jbInit() throws Exception
   {
      this.setLayout( new GridBagLayout() );
      mViewCriteriaLabel.setText( Res.getString( Res.VIEW_CRITERIA_LABEL ) );
      mViewLabel.setText( Res.getString( Res.VO_LABEL ) );
      mSQLIndLabel.setText( Res.getString( Res.SQL_IND ) );
      mViewCriteriaTree.getTree().setRootVisible( false );
      mViewCriteriaTree.setPreferredSize( new Dimension( 300, 120 ) );
      mPanel.setLayout( new GridBagLayout() );
      // Every control sits inside mPanel, which is the only component added directly to this
      // panel's grid bag layout.
      this.add( mPanel, new GridConstraints( 0, 6, 6, 1, 1.0, .2,
                                             GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets( 0, 0, 0, 2 ), 0, 0 ) );
      mPanel.add( mViewLabel, new GridConstraints( 0, 0, 1, 1, 0.0, 0.0,
                                                   GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                   new Insets( DtuWizard.TOP_OFFSET, 0, 0, 5 ), 0, 0 ) );
      mPanel.add( mViewName, new GridConstraints( 1, 0, 1, 1, 2.0, 0.0,
                                                  GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                  new Insets( DtuWizard.TOP_OFFSET, 0, 0, 5 ), 0, 0 ) );
      mPanel.add( mSQLIndLabel, new GridConstraints( 0, 1, 1, 1, 0.0, 0.0,
                                                     GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                     new Insets( DtuWizard.TOP_OFFSET, 0, 0, 5 ), 0, 0 ) );
      mPanel.add( mSQLInd, new GridConstraints( 1, 1, 1, 1, 2.0, 0.0,
                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                new Insets( DtuWizard.TOP_OFFSET, 0, 0, 5 ), 0, 0 ) );
      mPanel.add( mViewCriteriaLabel, new GridConstraints( 0, 2, 1, 1, 0.0, 0.0,
                                                           GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                                           new Insets( DtuWizard.TOP_OFFSET, 0, 0, 5 ), 0, 0 ) );
      mPanel.add( mViewCriteriaCombo, new GridConstraints( 1, 2, 1, 1, 2.0, 0.0,
                                                           GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                                           new Insets( DtuWizard.TOP_OFFSET, 0, 0, 0 ), 0, 0 ) );
      mPanel.add( mViewCriteriaTree, new GridConstraints( 0, 3, 2, 1, 2.0, 2.0,
                                                          GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                                          new Insets( DtuWizard.TOP_OFFSET, 0, 0, 0 ), 0, 0 ) );
      // The listener is attached only after setup; populateViewCriteria later detaches it around
      // refilling the combo so that the refill does not trigger itemStateChanged.
      mViewCriteriaCombo.addItemListener( this );
   }

   public void setBackground( Color bg )
   {
      super.setBackground( bg );
      // The null check covers a call made while the superclass constructor runs, before the field
      // initializer has assigned mPanel.
      if ( mPanel != null )
         mPanel.setBackground( bg );
   }

   /**
    * Usually called from the Wizard when we are entering the panel.
    */
   public void enter( JboViewLinkEnd vlend )
   {
      // The link end must be stored before enableControls, which does nothing while mLinkEnd is
      // null.
      mLinkEnd = vlend;
      enableControls();
   }

   /**
    * Override super class in order to enable/disable our controls as well.
    */
   public void enter( NamedObject object )
   {
      // Refreshes from the link end stored by the other enter overload before the superclass
      // handling runs.
      enableControls();
      super.enter( object );
   }

   protected void enableControls()
   {
      if ( mLinkEnd != null )
      {
         JboView vo = mLinkEnd.getOwningView();
         // Clearing the URL first, as its comment says, forces the hyperlink to refresh when the
         // text changes.
         mViewName.setURL( null ); // force the link to be updated
         mViewName.setText( vo.getFullName() );
         final boolean bSqlInd = vo.isSQLIndependenceMode();

         // Criteria controls are filled only in SQL independence mode; otherwise the combo and
         // tree keep whatever they last held.
         if ( bSqlInd )
         {
            mSQLInd.setText( Res.getString( Res.SQL_IND_YES ) );
            populateViewCriteria();
         }
         else
         {
            mSQLInd.setText( Res.getString( Res.SQL_IND_NO ) );
         }


      }
   }

   protected void populateViewCriteria()
   {
      if ( mLinkEnd != null )
      {
         if ( mComboTree == null )
            mComboTree = new VLViewCriteriaComboTree();
         // init clears and refills the combo, which would fire selection events into
         // itemStateChanged before the combo-tree is fully set up.
         mViewCriteriaCombo.removeItemListener( this );
         mComboTree.init( mLinkEnd, mViewCriteriaTree, mViewCriteriaCombo );
         mViewCriteriaCombo.addItemListener( this );
         // Syncs the tree with the item that init selected, which is either the link end's current
         // criteria name or the none entry. Because that name matches the existing usage, no new
         // usage is created here.
         mComboTree.populateViewCriteriaTree();
      }
   }

   public boolean leave( int fromWhere )
   {
      // Writes the combo-tree's usage back onto the link end; that usage is null when none is
      // selected.
      if ( mComboTree != null )
         mComboTree.setViewCriteriaUsage();

      return true; // We can always leave without checking anything
   }

   public void itemStateChanged( ItemEvent e )
   { // refresh the tree when a view criteria is selected in the combo box
      // Only SELECTED events are handled, because a combo change also fires a DESELECTED event for
      // the old item, which would otherwise refresh the tree twice.
      if ( e.getSource() == mViewCriteriaCombo && e.getStateChange() == ItemEvent.SELECTED && mComboTree != null )
      {
         mComboTree.populateViewCriteriaTree();
      }
   }

   protected void setViewURL()
   {
      // Points the name link at the owning view's XML file URL.
      if ( mLinkEnd != null )
         mViewName.setURL( mLinkEnd.getOwningView().getXMLFileURL() );
   }
}
