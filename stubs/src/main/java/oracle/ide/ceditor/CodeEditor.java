// Stand-in for the host IDE's code editor: an editor of a text node.
package oracle.ide.ceditor;

import oracle.ide.editor.Editor;

public class CodeEditor extends Editor
{
}
