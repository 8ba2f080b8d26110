/*
 * Wraps a native network service discovery object held by its raw address: each method passes that
 * address, this wrapper and any arguments straight to a native call. Browse and Unbrowse take
 * query handles, Publish and Unpublish take node handles, and the Callback methods and
 * OnNodeResolved feed results back to the native side. delete frees the native object only when
 * this wrapper owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvdiscovery;

public class NSDDiscovery {
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public NSDDiscovery(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Returns an opaque handle rather than an NSDDiscovery, so the result cannot call the methods
     * below directly.
     */
    public static SWIGTYPE_p_NSDDiscoveryPtr Factory() {
        return new SWIGTYPE_p_NSDDiscoveryPtr(NSDDiscoverySWIGJNI.NSDDiscovery_Factory(), true);
    }

    /**
     * Returns 0 for null, so a missing wrapper reaches native code as address 0.
     */
    public static long getCPtr(NSDDiscovery obj) {
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }

    /**
     * A null query wrapper is passed to native code as address 0.
     */
    public void Browse(SWIGTYPE_p_DiscoveryQueryPtr browseQuery) {
        NSDDiscoverySWIGJNI.NSDDiscovery_Browse(this.swigCPtr, this, SWIGTYPE_p_DiscoveryQueryPtr.getCPtr(browseQuery));
    }

    public void BrowseCallback(SWIGTYPE_p_DiscoveryNodePtr discoveryNode) {
        NSDDiscoverySWIGJNI.NSDDiscovery_BrowseCallback(this.swigCPtr, this, SWIGTYPE_p_DiscoveryNodePtr.getCPtr(discoveryNode));
    }

    public String GetAuthenticationToken() {
        return NSDDiscoverySWIGJNI.NSDDiscovery_GetAuthenticationToken(this.swigCPtr, this);
    }

    public String GetIdentifier() {
        return NSDDiscoverySWIGJNI.NSDDiscovery_GetIdentifier(this.swigCPtr, this);
    }

    /**
     * Forwards a resolved service's details as separate strings, with the port as text rather than
     * a number.
     */
    public void OnNodeResolved(boolean connected, String domain, String name, String pathAndQuerystring, String host, String port) {
        NSDDiscoverySWIGJNI.NSDDiscovery_OnNodeResolved(this.swigCPtr, this, connected, domain, name, pathAndQuerystring, host, port);
    }

    public void Publish(SWIGTYPE_p_DiscoveryNodePtr node) {
        NSDDiscoverySWIGJNI.NSDDiscovery_Publish(this.swigCPtr, this, SWIGTYPE_p_DiscoveryNodePtr.getCPtr(node));
    }

    public void PublishCallback(SWIGTYPE_p_DiscoveryNodePtr discoveryNode) {
        NSDDiscoverySWIGJNI.NSDDiscovery_PublishCallback(this.swigCPtr, this, SWIGTYPE_p_DiscoveryNodePtr.getCPtr(discoveryNode));
    }

    public void SetAuthenticationToken(String authenticationToken) {
        NSDDiscoverySWIGJNI.NSDDiscovery_SetAuthenticationToken(this.swigCPtr, this, authenticationToken);
    }

    public void ShutdownDiscovery() {
        NSDDiscoverySWIGJNI.NSDDiscovery_ShutdownDiscovery(this.swigCPtr, this);
    }

    public void Start() {
        NSDDiscoverySWIGJNI.NSDDiscovery_Start(this.swigCPtr, this);
    }

    public void Stop() {
        NSDDiscoverySWIGJNI.NSDDiscovery_Stop(this.swigCPtr, this);
    }

    public void Unbrowse(SWIGTYPE_p_DiscoveryQueryPtr browseQuery) {
        NSDDiscoverySWIGJNI.NSDDiscovery_Unbrowse(this.swigCPtr, this, SWIGTYPE_p_DiscoveryQueryPtr.getCPtr(browseQuery));
    }

    public void UnbrowseCallback(SWIGTYPE_p_DiscoveryQueryPtr browseQuery) {
        NSDDiscoverySWIGJNI.NSDDiscovery_UnbrowseCallback(this.swigCPtr, this, SWIGTYPE_p_DiscoveryQueryPtr.getCPtr(browseQuery));
    }

    public void Unpublish(SWIGTYPE_p_DiscoveryNodePtr node) {
        NSDDiscoverySWIGJNI.NSDDiscovery_Unpublish(this.swigCPtr, this, SWIGTYPE_p_DiscoveryNodePtr.getCPtr(node));
    }

    public void UnpublishCallback(SWIGTYPE_p_DiscoveryNodePtr discoveryNode) {
        NSDDiscoverySWIGJNI.NSDDiscovery_UnpublishCallback(this.swigCPtr, this, SWIGTYPE_p_DiscoveryNodePtr.getCPtr(discoveryNode));
    }

    /**
     * Frees only an owned object, then zeroes the address so a repeated call or the later finalize
     * does nothing; after this every method passes address 0.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                NSDDiscoverySWIGJNI.delete_NSDDiscovery(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * With false, delete only clears the address and leaves the native object alive.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }
}
