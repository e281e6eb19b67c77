// Stand-in for the host IDE: AuditListener, with the members the project calls.
package oracle.jdeveloper.audit.service;

public interface AuditListener
{
}
