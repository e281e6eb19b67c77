// Stand-in for the host IDE's oracle.ide IdeListener: a plain version of what the project's code uses.
package oracle.ide;

public interface IdeListener
{
}
