/*
 * Hyperlink button that, when clicked, jumps to the declaration a RefInfo describes, resolved
 * against the stored XML context and DOM node; with no RefInfo, the click does nothing.
 */
package oracle.jbo.dt.common.controls;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.refinfo.RefInfo;
import oracle.javatools.controls.HyperlinkButton;

import org.w3c.dom.Node;

public class RefInfoHyperLinkButton extends HyperlinkButton
{
    protected RefInfo _refInfo;
    protected XmlContext _context;
    protected Node _node;
    
    public RefInfoHyperLinkButton(RefInfo refInfo, XmlContext context, Node node)
    {
        // Created without text, so callers set the label afterwards.
        super();
        _refInfo = refInfo;
        _context = context;
        _node = node;
        // The inner action reads the outer fields when clicked, so any later change to them takes
        // effect.
        setAction(new FindRefInfoAction());
    }


    private class FindRefInfoAction extends AbstractAction
    {
        public FindRefInfoAction()
        {
            super();
        }
        
        public void actionPerformed(ActionEvent e)
        {
            if (_refInfo != null) {
                _refInfo.goToDeclaration(_context, _node);
            }
        }
    }
}
