// Stand-in for the host IDE: Profile, with the members the project calls.
package oracle.jdeveloper.audit.service;

public class Profile
{
}
