package oracle.jbo.dt.ui.viewlink;

import java.util.ArrayList;

import javax.swing.JComboBox;

import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewCriteriaUsage;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.ui.view.VOViewCriteriaTree;

/**
 * Keeps the view criteria combo box and tree of a view link end in sync.
 */

public class VLViewCriteriaComboTree
{
   /**
    * These stay null until init runs; populateViewCriteriaTree relies on init having set a combo,
    * a tree and an end.
    */
   private JboViewLinkEnd mViewLinkEnd = null;
   private VOViewCriteriaTree mTree = null;
   private JComboBox mCombo = null;
   private JboViewCriteriaUsage mVCUsage = null;

   public VLViewCriteriaComboTree()
   {
   }

   /**
    * Initialize the combo box with the view criteria of the owning view
    */
   public void init( JboViewLinkEnd vlEnd, VOViewCriteriaTree tree, JComboBox combo )
   {
      mViewLinkEnd = vlEnd;
      mTree = tree;
      mCombo = combo;
      mVCUsage = ( mViewLinkEnd != null ) ? mViewLinkEnd.getViewCriteriaUsage() : null;
      if ( mCombo != null && mViewLinkEnd != null )
      {
         populateViewCriteriaCombo();

         String vcName = getViewCriteriaName();
         // With no usage on the end, the "none" entry is selected.
         if ( vcName == null )
            vcName = Res.getString( Res.VIEW_CRITERIA_NONE );
         mCombo.setSelectedItem( vcName );
      }
   }

   /**
    * Populate the ComboBox with the view criteria names
    */
   private void populateViewCriteriaCombo()
   {
      mCombo.removeAllItems();
      // The "none" entry is always first. Its text is also what populateViewCriteriaTree compares
      // against to detect a cleared selection.
      mCombo.addItem( Res.getString( Res.VIEW_CRITERIA_NONE ) ); // none is needed
      JboView vo = mViewLinkEnd.getOwningView();
      if ( vo != null )
      {
         ArrayList criteria = vo.getViewCriteriaList();

         for ( int i = 0; i < criteria.size(); i++ )
         {
            JboViewCriteria voc = ( JboViewCriteria )criteria.get( i );
            mCombo.addItem( voc.getName() );
         }
      }
   }

   /**
    * Populate the tree with the view criteria selected in the ComboBox
    */
   public void populateViewCriteriaTree()
   {
      String selectedItem = ( String )mCombo.getSelectedItem();
      if ( selectedItem == null || selectedItem.equals( Res.getString( Res.VIEW_CRITERIA_NONE ) ) )
      { // none is selected
         mVCUsage = null;
         mTree.setViewCriteria( null );
         mViewLinkEnd.setViewCriteriaUsage( mVCUsage );
      }
      else
      {
         JboView vo = mViewLinkEnd.getOwningView();
         if ( vo != null )
         {
            JboViewCriteria voc = vo.findViewCriteriaByName( selectedItem );
            if ( voc != null )
            {
               mTree.setViewCriteria( voc );
               // A new usage is made only when the chosen name differs from the end's current
               // usage name. Reselecting the same criteria keeps the end's existing usage object.
               if ( !selectedItem.equals( getViewCriteriaName() ) )
               {
                  // if selection changed
                  mVCUsage = new JboViewCriteriaUsage();
                  mVCUsage.setObject( voc );
                  mViewLinkEnd.setViewCriteriaUsage( mVCUsage );
               }
            }
         }
      }
   }

   private String getViewCriteriaName()
   {
      if ( mViewLinkEnd == null )
         return null;

      JboViewCriteriaUsage vcUsage = mViewLinkEnd.getViewCriteriaUsage();
      if ( vcUsage != null )
      {
         return vcUsage.getName();
      }
      return null;
   }

   /**
    * Set the view criteria usage on the view link end
    */
   public void setViewCriteriaUsage()
   {
      if ( mViewLinkEnd != null )
      {
         mViewLinkEnd.setViewCriteriaUsage( mVCUsage );
      }
   }
}
