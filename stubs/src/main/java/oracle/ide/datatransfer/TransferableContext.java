// Stand-in for the host IDE's oracle.ide.datatransfer TransferableContext: a plain version of what the project's code uses.
package oracle.ide.datatransfer;

public class TransferableContext
{
}
