/*
 * Runs the query edit dialog's pages and remembers which page was last shown between openings. The
 * saved page number is keyed by the SQLQueryEditDialog class in DtuWizard's stored page numbers.
 * On its first entry the panel selects that saved page. The caller must call saveSelectedPage
 * after the dialog closes to record the current page.
 */
package oracle.jbo.dt.jdevx.ui.view;

import oracle.ide.db.panels.sql.SQLQueryEditDialog;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

class XVOMddPanel extends MDDPanel {
    /**
     * Ensures the saved page is applied only on the first entry, not every time the panel is
     * re-entered.
     */
    boolean  bInit = false;
    /**
     * Kept so page positions can be matched against the same array the base panel was built with.
     */
    Navigable[] navsx = null;
    
    public XVOMddPanel(Navigable[] rootNavigables)
    { 
       super(rootNavigables);
       navsx = rootNavigables;
    }
    
   public void  onEntry(TraversableContext tc)
   {
       super.onEntry(tc);

       if ( !bInit )
       {
           int firstPage = 
            DtuWizard.getInitialWizardPageNumber(SQLQueryEditDialog.class,
            navsx.length);

           // A negative number means no page was saved, so the base panel's default selection
           // stays.
           if ( firstPage >= 0 )
               setTree1SelectionRow(firstPage);

           bInit = true;
       }
   }

   protected void saveSelectedPage()
   {
       // Get the current selected panel
       Navigable currNav = getCurrentNavigable();
       if ( currNav != null )
       {

            // Find and save the index
            int index = -1;
            // Compares by identity; if the current page is not in the array, -1 is stored and the
            // next opening does not preselect a page.
            for ( int i = 0; i < navsx.length; i++ ) {
                if ( navsx[i] == currNav )
                {
                  index = i;
                  break;
                }
            }      
            
            // Save off the index
            DtuWizard.setInitialWizardPageNumber(SQLQueryEditDialog.class,
              index);
        }
   }
     
}
