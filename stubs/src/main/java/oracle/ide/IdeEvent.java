// Stand-in for the host IDE's oracle.ide IdeEvent: a plain version of what the project's code uses.
package oracle.ide;

public class IdeEvent
{
}
