/*
 * Lays out a simple panel of four labels stacked in a double-size monospaced font: the edited
 * object's type, its full name, and two under-construction messages. The constructor builds the
 * layout once through jbInit. refreshPanel later fills the first two labels from the object held
 * by the base editor, so it relies on jbInit having created mMainLabel.
 */
package oracle.jbo.dt.jdevx.ui.editors.common;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import oracle.ide.view.View;
import oracle.jbo.dt.util.GridConstraints;

public class JeoBlankEditor extends JeoBaseEditor {

  protected JLabel                      mMainLabel              = null;
  protected JLabel                      mNameLabel              = new JLabel();
  protected JLabel                      mUnderConstructionLabel = new JLabel();
  protected JLabel                      mUnderConstructionLabel2= new JLabel();
  
  
  /**
   * Exceptions from jbInit are printed and swallowed, so construction still succeeds with whatever
   * part of the layout was built.
   */
  public JeoBlankEditor(View editor) {
    super(editor);
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  protected void jbInit() throws Exception {
    setLayout( new GridBagLayout() );

    // mMainLabel doubles as a built-once flag: a second call to jbInit leaves the existing labels
    // in place instead of adding them again.
    if( mMainLabel == null ) {
      mMainLabel = new JLabel();

      mUnderConstructionLabel.setText( Res.getString(Res.UNDER_CONSTRUCTION) );
      mUnderConstructionLabel2.setText( Res.getString(Res.UNDER_CONSTRUCTION2) );

      Font ft = mMainLabel.getFont();
      // Keeps the style of the label's default font but doubles its size, so a 12-point font
      // becomes a 24-point monospaced one.
      Font monoFont = new Font( Font.MONOSPACED, ft.getStyle(), 2*ft.getSize() );

      mMainLabel.setFont( monoFont );
      mNameLabel.setFont( monoFont );
      mUnderConstructionLabel.setFont( monoFont );
      mUnderConstructionLabel2.setFont( monoFont );

      this.add( mMainLabel,               new GridConstraints( 0,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(10,10,10,10),  0,0) );
      this.add( mNameLabel,               new GridConstraints( 0,1,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets( 0,10,10,10),  0,0) );

      // The 50-pixel top inset opens a gap between the object labels above and the
      // under-construction messages below.
      this.add( mUnderConstructionLabel,  new GridConstraints( 0,2,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(50,10,10,10),  0,0) );
      this.add( mUnderConstructionLabel2, new GridConstraints( 0,3,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets( 0,10,10,10),  0,0) );


    }//end  if( mMainLabel == null )
  }


  @Override
  protected void refreshPanel() {
    // The type name is the only argument formatted into the OBJECT_LABEL resource; mObject must be
    // set before this runs.
    Object[] args = { mObject.getObjectTypeName() };
    mMainLabel.setText( Res.format(Res.OBJECT_LABEL,args) );
    mNameLabel.setText( mObject.getFullName() );
  }



}
