package oracle.jbo.dt.jdevx.ui.editors.view;

/**
 * One column that the attributes page of the view object editor can show: the id it is saved
 * under in the column settings, and the label shown as its table header.
 */
public class VoeColumnDisplayer
{
    protected final String id;
    protected final String name;

    public VoeColumnDisplayer(String id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String toString()
    {
        return name;
    }
}
