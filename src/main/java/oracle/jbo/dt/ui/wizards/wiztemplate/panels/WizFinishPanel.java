/*
 * Last wizard page, showing a "done" heading and a finish message taken from Res, with the advance
 * button kept enabled. Settings and context are held by a WizardUIElementImpl helper, which reads
 * values from the section named for this class. init builds the layout, keeps the launcher if it
 * is a WizardDialog, and registers the configured help topic. getTitle translates the configured
 * PanelTitle through the context's UIResourceBundle when that bundle exists.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.panels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.SystemColor;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.wizard.WizardDialog;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.WizardTitleLabel;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUIElement;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Node;

/**
 * Last wizard page, shown before the wizard finishes.
 *
 */
public class WizFinishPanel extends BaseOracleWizardPanel implements WizardUIElement
  
{
  /**
   * Holds context, settings and launcher; setWizardContext must fill it before init or getTitle
   * read from it.
   */
  WizardUIElementImpl helper = new WizardUIElementImpl();
   
  /**
   * Default constructor.
   */
  public WizFinishPanel()
  {
  }

    /**
     * Set in init only when the helper's launcher is a WizardDialog; otherwise it stays null.
     */
    WizardDialog dlg = null;

  
  public void setWizardContext(WizardContext wizContext,
                               Node  settings,
                               Object uiLauncher )
  {
    helper.setWizardContext(wizContext, settings,uiLauncher );
    // This name is the key for this panel's section in the settings, so it must match the
    // configuration entry.
    helper.setPanelClassName("oracle.jbo.dt.ui.wizards.wiztemplate.panels.WizFinishPanel");
  }

  /**
   * Enable the finish button.
   */
  public void enter()
  {
    super.enter();
    // Called after super.enter so the page can always advance, whatever the base class set.
    getWizardPage().setCanAdvance(true);
  }

  public boolean help()
  {
    // Reports help as handled without opening a topic; the topic is registered in init instead.
    return true;
  }

  public boolean leave()
  {
    getWizardPage().setCanAdvance(true);
    return super.leave();
  }

  public void init()
  {
    WizardTitleLabel localTitleLabel = new WizardTitleLabel(Res.getString(Res.MSG_DONE));
    // Shown as a read-only wrapped label: no border and no highlighter, with the control
    // background so it blends into the panel.
    JTextArea  localCongradInfo = new JTextArea();
    localCongradInfo.setLineWrap(true);
    localCongradInfo.setWrapStyleWord(true);
    localCongradInfo.setBorder(null);
    localCongradInfo.setHighlighter(null);
    localCongradInfo.setEditable(false);
    localCongradInfo.setDisabledTextColor(Color.black);
    localCongradInfo.setText(Res.getString(Res.MSG_FINISH));
    localCongradInfo.setBackground(SystemColor.control);
    localCongradInfo.setSelectedTextColor(SystemColor.textHighlightText);
    localCongradInfo.setSelectionColor(SystemColor.textHighlight);

    // Adds 20 pixels above and below the message.
    localCongradInfo.setBorder(new EmptyBorder(20, 0, 20, 0));
    setLayout(new BorderLayout());

    add(localTitleLabel, "North");
    add(localCongradInfo, "Center");

      Object x = helper.uiLauncher;
    if ( x != null && x instanceof WizardDialog )
      {
        dlg = ( WizardDialog)x;
      }
    String helpUrl = helper.getPropertyFromNode("JDeveloperHelpUrl");
    WizardPage page = getWizardPage();
    if (page != null)
      HelpSystem.getHelpSystem().registerTopic(
                                               (JComponent)page.getContent(), helpUrl);
  }
  
  public void populate(WizardUserSelection selection, Hashtable metadata)
  {
  }
  
  public String getTitle()
 {
   // Example: if PanelTitle holds a key and a UIResourceBundle collection is present, the key's
   // translation is returned; with no collection the raw value is returned, and a null translation
   // becomes "".
   String titleStr = helper.getPropertyFromNode("PanelTitle");
   WizardContext context = helper.wizContext;
   ResourceBundleCollection resColl  = ( ResourceBundleCollection )context.getProperty("UIResourceBundle");

   String trans = titleStr;  //default just return the string
   if ( resColl != null && titleStr != null )
   {
      trans = resColl.getString(titleStr);
   }

   return  ( trans == null)? "" : trans;
 }


}
