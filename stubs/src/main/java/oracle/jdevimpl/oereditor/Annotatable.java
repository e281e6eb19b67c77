// Stand-in for the host IDE's asset editor: a node whose component can carry asset annotations.
package oracle.jdevimpl.oereditor;

public interface Annotatable extends oracle.ide.model.Element
{
}
