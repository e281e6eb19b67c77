/*
 * Builds a list-editing panel: a DtuList, a strip of Add, Edit and Remove buttons with an optional
 * extra button first, and down and up shuttle buttons. Constructors set spacing and the extra
 * button before initPanel, which picks a titled border or a title label, lays everything out in
 * jbInit and then disables the selection-dependent buttons. The class registers no listeners
 * itself; outside code must call valueChanged, moveVertical and removeSelectedItem. enableButtons
 * keeps Edit, Remove, Up and Down in step with the single selection.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

//------------------------------------------------------------------------------
public class DtuListPanel extends JPanel
{
    public DtuList          listElements   = new DtuList();
    
    public JButton          btnAdd          = new JButton();
    public JButton          btnEdit         = new JButton();
    public JButton          btnRemove       = new JButton();
    public DtuShuttleButton btnUp           = new DtuShuttleButton(16);
    public DtuShuttleButton btnDown         = new DtuShuttleButton(32);
    /**
     * Stays null unless a constructor receives a non-empty resource key; jbInit adds it only when
     * it is non-null.
     */
    public JButton          btnExtra        = null;
    public JPanel           panel1          = new JPanel();
    public JPanel           panel2          = new JPanel();
    /**
     * Created only when initPanel does not install a border, that is when bLabel is false or panel
     * is null; setTitle checks it for null.
     */
    public JLabel           titleLabel                ;

    private TitledBorder    titledBorder;

    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();

    /**
     * Spacing used in every inset; the default is 5. It must be set before initPanel, because
     * jbInit reads it while building the constraints.
     */
    private int         IN          = 5;


    //------------------------------------------------------------------------------
    public DtuListPanel(DtuWizardPanel panel)
    {
        // The wizard panel is used only as a null check that decides whether a titled border is
        // installed.
        initPanel( panel, true);
    }

    //---------------------------------------------------------------------------
    public DtuListPanel( DtuWizardPanel panel, int nSpacing)
    {
        IN = nSpacing;

        initPanel( panel, true);
    }

    //------------------------------------------------------------------------------
    public DtuListPanel( DtuWizardPanel panel, String resXtraBtn)
    {
        // btnExtra must exist before initPanel, because jbInit decides whether to add it by
        // checking for null at that moment.
        if ( resXtraBtn != null && !resXtraBtn.equals( ""))
        {
            btnExtra = new JButton();
            ResourceUtils.resButton( btnExtra, resXtraBtn);
        }

        initPanel(panel, true);
    }

    //------------------------------------------------------------------------------
    public DtuListPanel( DtuWizardPanel panel, int nSpacing, String resBtn, String resLblList)
    {
        IN = nSpacing;

        if ( resBtn != null && !resBtn.equals( ""))
        {
            btnExtra = new JButton();
            ResourceUtils.resButton( btnExtra, resBtn);
        }

        // Passing false selects a title label instead of a border and puts the label in the first
        // grid cell.
        initPanel( panel, false);

        // titleLabel is non-null here because initPanel(false) has just created it.
        ResourceUtils.resLabel( titleLabel, listElements.getList(), resLblList);
    }

    //------------------------------------------------------------------------------
    void initPanel( DtuWizardPanel panel, boolean bLabel)
    {
        try {
            // A border is installed only when both a label is wanted and a wizard panel is given;
            // otherwise a label is created, even though it is added only when bLabel is false.
            if ( bLabel && panel != null)
            {
                titledBorder = BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(), "");
                setBorder(titledBorder);
            } else
            {
                titleLabel = new JLabel();
            }
            jbInit();
            // The label is added after jbInit so that gridBagLayout1 is already installed when its
            // constraints are applied.
            if ( ! bLabel)
                add( titleLabel, new GridConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
                    GridBagConstraints.NONE, new Insets( IN, IN, 0, 0), 0, 0));

            // Nothing is selected yet, so Edit, Remove, Up and Down all start disabled.
            resetButtons();
        }
        catch(Exception e) {
            // Any exception from jbInit is printed and the panel is left as far as it got.
            e.printStackTrace();
        }
    }

    //---------------------------------------------------------------------------
    public void jbInit() throws Exception
    {
        // With spacing of 2 or less, the left and right margins shrink to 2; the single Insets
        // taken from btnAdd is applied to all three buttons.
        if ( IN <= 2)
        {   Insets m = btnAdd.getMargin();
            m.left = m.right = 2;
            btnAdd.setMargin( m);
            btnEdit.setMargin( m);
            btnRemove.setMargin(m);
        }

        panel2.setLayout(gridBagLayout3);
        panel1.setLayout(gridBagLayout2);
        this.setLayout(gridBagLayout1);

        this.add( listElements, new GridConstraints( 0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, 
            GridBagConstraints.BOTH, new Insets( IN, IN, 0, IN), 0, 0) );

        this.add( panel1, new GridConstraints( 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, 
            GridBagConstraints.NONE, new Insets( IN, IN, IN, IN), 0, 0) );

        // x gives each button in panel1 the next first grid coordinate, so when the extra button
        // is present it takes 0 and shifts Add, Edit and Remove along by one.
        int x = 0;
        
        if ( btnExtra != null)
        {   panel1.add( btnExtra        , new GridConstraints( x++, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER
                    ,   GridBagConstraints.BOTH, new Insets(0, 0, 0, IN), 0, 0)
            );
        }

        panel1.add( btnAdd          , new GridConstraints( x++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER
            ,   GridBagConstraints.NONE, new Insets(0, 0, 0, IN), 0, 0)
        );
        panel1.add( btnEdit         , new GridConstraints( x++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER
            ,   GridBagConstraints.NONE, new Insets(0, 0, 0, IN), 0, 0)
        );
        panel1.add( btnRemove       , new GridConstraints( x++, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER
            ,   GridBagConstraints.NONE, new Insets(0, 0, 0, IN), 0, 0)
        );

        this.add( panel2            , new GridConstraints( 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST
            ,   GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0)
        );

        // Down is placed before Up in panel2.
        panel2.add( this.getDownButton(), new GridConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER
            ,   GridBagConstraints.NONE, new Insets( 0, IN , 0, IN), 0, 0)
        );
            
        panel2.add( this.getUpButton()  , new GridConstraints( 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER
            ,   GridBagConstraints.NONE, new Insets( 0, 0, 0, IN), 0, 0)
        );

        ResourceUtils.resButton(btnAdd, Res.getString( Res.ADD_));
        ResourceUtils.resButton(btnEdit, Res.getString( Res.EDIT_));
        ResourceUtils.resButton(btnRemove, Res.getString( Res.REMOVE));

        // Single selection means that, for any selection, the minimum and maximum indices in
        // enableButtons are equal.
        listElements.getList().setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
    }

    //---------------------------------------------------------------------------
    public void valueChanged( ListSelectionEvent e)
    {
        // && binds tighter than ||, so a null event always forces a refresh; otherwise only
        // settled events from the inner list do.
        if ( e == null || !e.getValueIsAdjusting() && e.getSource() == listElements.getList() )
        {
            enableButtons();
        }
    }

    //---------------------------------------------------------------------------
    public void removeSelectedItem()
    {
        // Removes the selected row and then recomputes button states for the new selection.
        listElements.remove( listElements.getList().getSelectedIndex() );
        enableButtons();
    }

    //---------------------------------------------------------------------------
    public void enableButtons()
    {
        int maxSel  = listElements.getList().getMaxSelectionIndex();
        int minSel  = listElements.getList().getMinSelectionIndex();
        // Example with three rows: selecting index 0 disables Up (0 > 0 is false) and enables Down
        // (0 < 2); selecting index 2 does the reverse; with no selection both indices are -1, so
        // every button is disabled.
        boolean bEdit  = minSel >= 0 && maxSel == minSel;

        this.getUpButton().setEnabled( minSel > 0);
        this.getDownButton().setEnabled( maxSel >= 0 && maxSel < listElements.getList().getModel().getSize() - 1);
        btnEdit.setEnabled( bEdit);
        btnRemove.setEnabled( bEdit);
    }

    //---------------------------------------------------------------------------
    public JButton getDownButton()
    {
        return btnDown;
    }

    //---------------------------------------------------------------------------
    public JButton getUpButton()
    {
        return btnUp;
    }

    public void resetButtons()
    {
        btnEdit.setEnabled( false);
        btnRemove.setEnabled( false);
        this.getUpButton().setEnabled( false);
        this.getDownButton().setEnabled( false);
    }

    //---------------------------------------------------------------------------
    public void moveVertical( boolean isDown)
    {
        // The cast requires the list's model to be a DtuListModel.
        DtuListModel model = (DtuListModel) listElements.getList().getModel();
        int nIndex  = listElements.getList().getSelectedIndex();
        int nCount  = model.getSize();
        int nFrom   = 0;
        int nTo     = 0;

        if ( isDown)
        {
            // Moving down from the last row swaps it with row 0, and moving up from row 0 swaps it
            // with the last row. For example, with three rows and index 2 moving down, nFrom is 2
            // and nTo is 0.
            if ( nIndex >= nCount - 1) 
            {   nFrom = nCount - 1;
                nTo   = 0;
            }
            else
            {   nFrom = nIndex;
                nTo   = nIndex + 1;
            }
        } 
        else // UP
        {
            if ( nIndex == 0)
            {   nFrom = 0;
                nTo   = nCount - 1;
            }
            else
            {   nFrom = nIndex;
                nTo   = nIndex - 1;
            }
        }
    
        // Both elements are read before either write, so the swap loses neither.
        Object objFrom = model.elementAt( nFrom);
        Object objTo   = model.elementAt( nTo);

        model.set( nFrom, objTo);
        model.set( nTo, objFrom);
        
        // The selection follows the moved item; button states are not recomputed here.
        listElements.setSelectedIndex( nTo);
    }

    // sets either the title in the border or Label depending if there was a border set
    public void setTitle( String strTitle)
    {
        // The border title takes priority; the label is used only when no border was installed.
        if ( titledBorder != null)
        {
            titledBorder.setTitle( strTitle);
        }
        else 
        {
            if ( titleLabel != null)
                titleLabel.setText( strTitle);
        }
    }

    public Component getFirstControl()
    {
        // Returns the inner list component, not the DtuList wrapper.
        return listElements.getList();
    }

}
