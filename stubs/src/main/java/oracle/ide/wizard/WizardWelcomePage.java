// Stand-in for the host IDE's wizard welcome page: a description page the user may choose not to see again.
package oracle.ide.wizard;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;

public class WizardWelcomePage extends ImageWizardPage
{
    private static final String SETTING_PREFIX = "wizardWelcomeShown.";

    private final String _id;
    private final JMultiLineLabel _description = new JMultiLineLabel();
    private final JCheckBox _showNextTime = new JCheckBox("Show this page next time", true);
    private String _helpID;

    public WizardWelcomePage()
    {
        this(null);
    }

    public WizardWelcomePage(String id)
    {
        _id = id;
        JPanel content = new JPanel(new BorderLayout());
        content.add(_description, BorderLayout.CENTER);
        content.add(_showNextTime, BorderLayout.SOUTH);
        setContent(content);
        _showNextTime.addActionListener(e -> remember());
    }

    /** Whether the welcome page of the id is to be shown; it is until the user says otherwise. */
    public static boolean _isWelcomeShown(String id)
    {
        Object v = Ide.getSettings().getData(SETTING_PREFIX + id);
        return v == null || Boolean.TRUE.equals(v);
    }

    public void setShowNextTime(boolean show)
    {
        _showNextTime.setSelected(show);
        remember();
    }

    private void remember()
    {
        if (_id != null)
        {
            Ide.getSettings().putData(SETTING_PREFIX + _id, Boolean.valueOf(_showNextTime.isSelected()));
        }
    }

    /** A page the user chose not to see again is skipped. */
    public boolean isHidden()
    {
        return !_showNextTime.isSelected();
    }

    public void setDescription(String description)
    {
        _description.setText(description);
    }

    public void setHelpID(String helpID)
    {
        _helpID = helpID;
    }

    public String getHelpID()
    {
        return _helpID;
    }
}
