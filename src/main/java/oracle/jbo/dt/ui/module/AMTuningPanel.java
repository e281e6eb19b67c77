/*
 * Wizard page that edits whether application module components load lazily, held as an int where
 * -1 means no override, 0 means eager and 1 means lazy. With a module it reads and writes that
 * module's setting; without one it reads and writes the system property under the lazy-loading
 * key. Controls are built on the first entry and refilled from the stored value on every entry,
 * and the checkbox gates the two radio buttons through stateChanged. Values are written only in
 * onFinish, and only once the page has been entered at least once.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

public class AMTuningPanel 
  extends DtuWizardPanel
  implements ChangeListener
{

  protected boolean bInit = false;
  protected JboAppModule theObject = null;
  
  protected DtuHintText hintLabel = new DtuHintText();
  protected JRadioButton rbLazy = new JRadioButton();
  protected JRadioButton rbNonLazy = new JRadioButton();
  protected JCheckBox cbDefault = new JCheckBox();
  protected ButtonGroup lazyGroup;

  public AMTuningPanel(AMWizard theWizard)
  {
    super( theWizard );
    if( theWizard != null)
    {
      theObject = (JboAppModule)theWizard.getObject();
    }
  }  

  public void setObject(JboAppModule eo)
  {
    theObject = eo;
  }

  public void jbInit() throws Exception
  {
    this.setLayout(new GridBagLayout());

    // Without a module the panel shows the IDE variant of the hint, because in that case it edits
    // the system-wide property.
    hintLabel.setText(theObject != null?getHintText():Res.getString( Res.HINT_TUNING_PANEL_IDE 
    ));
    DtuUtil.setComponentAccessibleText( hintLabel, theObject != null?getHintText():Res.getString( Res.HINT_TUNING_PANEL_IDE ) );

    ResourceUtils.resButton( cbDefault, Res.getString( Res.RTUNING_DEFAULT ) );
    ResourceUtils.resButton( rbNonLazy, Res.getString( Res.RTUNING_NONLAZY ) );
    ResourceUtils.resButton( rbLazy, Res.getString( Res.RTUNING_LAZY ) );

    DtuUtil.setComponentAccessibleText( cbDefault, Res.getString( Res.RTUNING_DEFAULT ), true);
    DtuUtil.setComponentAccessibleText( rbNonLazy, Res.getString( Res.RTUNING_NONLAZY ), true );
    DtuUtil.setComponentAccessibleText( rbLazy, Res.getString( Res.RTUNING_LAZY ), true );

    lazyGroup = new ButtonGroup();
    lazyGroup.add(rbNonLazy);
    lazyGroup.add(rbLazy);
    cbDefault.addChangeListener(this);

    add( hintLabel, new GridConstraints( 0,0, 4,1, 1,0, GridBagConstraints.NORTHWEST, 
                                                      GridBagConstraints.HORIZONTAL, 
                                         new Insets(5,5,5,0), 0,0 ) );

    add( cbDefault, new GridConstraints( 0,1, 1,1, 1,0, GridBagConstraints.NORTHWEST, 
                                                        GridBagConstraints.HORIZONTAL, 
                                         new Insets(0,5,0,0), 0,0 ) );
    add( rbLazy,    new GridConstraints( 0,2, 1,1, 0,0, GridBagConstraints.NORTHWEST, 
                                                        GridBagConstraints.NONE, 
                                         new Insets(0,20,0,0), 0,0 ) );
    add( rbNonLazy, new GridConstraints( 0,3, 1,1, 0,0, GridBagConstraints.NORTHWEST, 
                                                        GridBagConstraints.NONE, 
                                         new Insets(0,20,0,0), 0,0 ) );
                                           
    DtuUtil.addSpacerPanel(this, 0, 3);
  }

  public String getHintText()
  {
    return Res.getString( Res.HINT_TUNING_PANEL );
  }

  public boolean leave(int fromWhere)
  {
    return super.leave(fromWhere);
  }
  
  public void enter( NamedObject object )
  {
    // The layout is built here rather than in the constructor. Because bInit is set before jbInit
    // runs, a jbInit that throws is not retried on later entries.
    if (!bInit)
    {
      bInit = true;
      
      try 
      {
        jbInit();
      } catch (Exception e) {
        e.printStackTrace();
      }                      
    }
    initValue();
    // Called directly so the radio buttons' enabled state matches the freshly loaded checkbox,
    // even when setSelected fired no change event.
    stateChanged( null );
    super.enter(object);
  }
  
  public boolean onFinish(NamedObject object)
  {
    boolean ok = true;
    // Without a prior entry the controls were never built or filled, so both radios are unselected
    // and saving would overwrite the stored value with -1.
    if(bInit) saveValue();
    
    return ok;
  }

  protected void initValue()
  {
    // For example, a stored value of -1 leaves the checkbox clear but pre-selects the eager radio,
    // so checking the box later proposes eager loading. A value of 0 checks the box with eager
    // selected, and 1 checks it with lazy selected.
    int value = theObject!=null?theObject.getLoadComponentsLazily():getSystemValue();
     cbDefault.setSelected( value != -1);
     rbNonLazy.setSelected(value == 0 || value == -1);
     rbLazy.setSelected(value == 1);
  }

  public void stateChanged(ChangeEvent e)
  {
    // the loading choice only applies while the override box is checked
     rbLazy.setEnabled(cbDefault.isSelected());
     rbNonLazy.setEnabled(cbDefault.isSelected());
  }
  
  public boolean saveValue()
  {
    int value = -1;
    // Disabled radios mean the override box is clear, so the value falls back to -1 even though
    // one radio stays selected.
    if (rbNonLazy.isSelected() && rbNonLazy.isEnabled()){value = 0;}
    else if(rbLazy.isSelected() && rbLazy.isEnabled()) {value = 1;}
    if(theObject!=null)
    {
      theObject.setLoadComponentsLazily(value);
    } else {
      saveLazyLoadingSysValue(value);
    }
    return true;
  }
  
  public static void saveLazyLoadingSysValue(int value)
  {
    String propValue = null;
    if (value != -1)
    {
      // A value of -1 leaves propValue null for setJboProperty; 1 becomes "true", and 0 or any
      // other value becomes "false".
      propValue = (value==1)?"true":"false";
    }
    JboUtil.setJboProperty(JboAppModule.LAZY_LOADING_KEY, propValue, null); 
  }
  
  protected int getSystemValue()
  {
    int value = -1; //default
    Properties props = JboUtil.getJboProperties();
    String text = props.getProperty(JboAppModule.LAZY_LOADING_KEY);
    if(text!=null)
    {
      // Any text other than exactly "true", such as "TRUE" or "yes", reads as 0, meaning eager
      // loading.
      value = text.equals("true")?1:0;
    }
    
    return value;
  }
  
  public String getPanelName()
  {
    return Res.getString( Res.TUNING_PANEL_TITLE );
  }
  @Override
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) {}
}
