// Stand-in for the host IDE's bundle key property editor: the value is a bundle key chosen in a SelectTextPanel.
package oracle.ide.resourcebundle;

import java.beans.PropertyEditorSupport;

import oracle.ide.model.Project;

public class ResourceBundlePropertyEditor extends PropertyEditorSupport
{
    private final SelectTextPanel _panel = new SelectTextPanel();
    private Project _project;

    public ResourceBundlePropertyEditor()
    {
        _panel.getList().addListSelectionListener(e ->
        {
            if (!e.getValueIsAdjusting() && _panel.getSelectedKey() != null)
            {
                setValue(_panel.getSelectedKey());
            }
        });
    }

    public void setProject(Project project)
    {
        _project = project;
    }

    public Project getProject()
    {
        return _project;
    }

    public boolean supportsCustomEditor()
    {
        return true;
    }

    public SelectTextPanel getCustomEditor()
    {
        return _panel;
    }

    public String getAsText()
    {
        Object v = getValue();
        return v == null ? null : v.toString();
    }

    public void setAsText(String text)
    {
        setValue(text);
    }
}
