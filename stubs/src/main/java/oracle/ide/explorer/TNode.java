// Stand-in for the host IDE's tree node of an explorer: wraps one element.
package oracle.ide.explorer;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.model.Element;

public class TNode extends DefaultMutableTreeNode
{
    public TNode(Element data)
    {
        super(data);
    }

    public Element getData()
    {
        return (Element) getUserObject();
    }
}
