// Stand-in for the host IDE: RCContextWrapper, with the members the project calls.
package oracle.jdevimpl.db.adapter;

public class RCContextWrapper
{
}
