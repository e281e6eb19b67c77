/*
 * Hosts the editor for one validator type and shows an error label until an editor is available.
 * enter rebuilds the content: it asks the validator type for its bean and its type editor, falls
 * back to a VTPropertyPanel over the bean, and swaps the chosen editor in for the label. onFinish
 * commits. A Customizer editor triggers updateEdits. A VTPropertyPanel has each non-null property
 * value packed into a JboNamedData keyed by property name, and the map goes to setChanges.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Customizer;
import java.util.HashMap;

import javax.swing.JLabel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboNamedData;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbodt.common.ValidatorTypeInterface;

public class  VTEditPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * Set by the constructor; enter replaces it only with a non-null argument.
   */
  ValidatorTypeInterface  mJvt;
  Component               editorPanel;
  Frame                   mFrame;
  JLabel                  errorLabel = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();

  public VTEditPanel(Frame frame, ValidatorTypeInterface jvt)
  {
    try
    {
      mFrame = frame;
      mJvt = jvt;
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public ValidatorTypeInterface getValidatorType()
  {
    return mJvt;
  }


  public void jbInit() throws Exception
  {
    this.setLayout(gridBagLayout1);
    errorLabel.setText(Res.getString(Res.NO_PROPERTIES_ERROR));
    // The label fills the single grid cell at 0,0 with weight 1.0 both ways, which is the same
    // cell the editor later occupies.
    this.add( errorLabel, new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
  }

  public void actionPerformed(ActionEvent e)
  {
  }

  public void enter(ValidatorTypeInterface object)
  {
    super.enter( null );

    // instanceof is false for null, so calling enter with null re-uses the previous validator
    // type.
    if(object instanceof ValidatorTypeInterface)
      mJvt = object;

    if( mJvt != null )
    {

      // The old editor is removed first so that only one component occupies the cell.
      if( editorPanel != null )
        remove( editorPanel );
      editorPanel = null;

      Object bean = null;
      // A failure in either call shows an error dialog. If getBeanInstance succeeded before
      // getTypeEditor threw, the bean is kept and the fallback below still applies.
      try
      {
        bean = mJvt.getBeanInstance();
        editorPanel = (Component)mJvt.getTypeEditor();
      }
      catch( Exception e )
      {
        DtuUtil.errorMessageDialog( this, Res.getString(Res.NO_RULE_BEAN_EDITOR), e );
      }

      // Fall back to a generic property editor for the bean
      if( (editorPanel == null) && (bean != null) )
        editorPanel = new VTPropertyPanel(mFrame, bean);

      if( editorPanel != null )
      {
        remove( errorLabel );
        this.add( editorPanel, new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                        GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
      }
      else
      {
        this.add( errorLabel, new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                        GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
      }

      // Re-lays out the panel after its children were swapped.
      revalidate();
    }
  }


  public boolean onFinish( NamedObject from)
  {
    try
    {
      // A Customizer editor holds its own edits, so the validator type is simply told to apply
      // them.
      if( editorPanel instanceof Customizer )
      {
        mJvt.updateEdits();
        return true;
      }
      else if( editorPanel instanceof VTPropertyPanel )
      {
        VTPropertyPanel vp = (VTPropertyPanel)editorPanel;
        // A false result from leave vetoes finishing.
        if( vp.leave() )
        {
          HashMap ht = new HashMap();

          for( int i = 0; i < vp.mProps.length; i++ )
          {
            if( vp.mProps[i].value != null )
            {
              JboNamedData jnd;

              // When a property editor exists, the value is stored as its text with the declared
              // type name; otherwise it is stored as toString under java.lang.String. For example,
              // an int property max with an editor showing 10 becomes ("max", "int", "10").
              if( vp.mProps[i].pe != null )
              {
                jnd = new JboNamedData( vp.mProps[i].pd.getName(), vp.mProps[i].pd.getPropertyType().getName(), vp.mProps[i].pe.getAsText() );
              }
              else
                jnd = new JboNamedData( vp.mProps[i].pd.getName(), "java.lang.String", vp.mProps[i].value.toString() );
              ht.put(jnd.getName(), jnd);
            }
          }
          mJvt.setChanges(ht);
        }
        else
        {
          return false;
        }
      }
      // Any other editor, or none at all, finishes without saving anything.
      return true;
    }
    catch( Exception e )
    {
      // Any exception while committing is printed and blocks finishing.
      e.printStackTrace();
      return false;
    }
  }

  public String getPanelName()
  {
    return Res.getString(Res.EDITVALIDATORTYPE);
  }
}
