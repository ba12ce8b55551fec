/*
 * Indexes CA certificates by subject name and finds, for a given certificate, the CA whose public
 * key verifies its signature. The constructor groups the certificates into insertion-ordered sets
 * keyed by subject X500Principal. findByIssuerAndSignature reads the set for the certificate's
 * issuer name and tries each member in turn. equals and hashCode depend only on that map.
 */
package a4;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.tls.TrustRootIndex;

public final class b_2 implements TrustRootIndex {
    /**
     * Maps a subject X500Principal to the LinkedHashSet of certificates with that subject, so
     * several certificates sharing one name land in one set and keep their constructor order.
     */
    public final LinkedHashMap a = new LinkedHashMap();

    public b_2(X509Certificate... x509CertificateArr) {
        Intrinsics.checkNotNullParameter(x509CertificateArr, "caCerts");
        // An empty array leaves the map empty, and findByIssuerAndSignature() then always returns
        // null. Passing the same certificate twice stores it once.
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            LinkedHashMap linkedHashMap = this.a;
            // The first certificate for a subject creates its set, and later ones with the same
            // subject join it.
            Object linkedHashSet = linkedHashMap.get(subjectX500Principal);
            if (linkedHashSet == null) {
                linkedHashSet = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, linkedHashSet);
            }
            ((Set) linkedHashSet).add(x509Certificate);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof b_2) && Intrinsics.areEqual(((b_2) obj).a, this.a));
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    // Returns the first certificate with the cert's issuer as subject whose key verifies the cert.
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        // A certificate whose issuer name matches no stored subject gets null without any
        // signature check.
        Set set = (Set) this.a.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        // Candidates are tried in constructor order, so when two certificates under one name both
        // verify, the earlier one is returned.
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            X509Certificate x509Certificate = (X509Certificate) it.next();
            try {
                // verify throws when the key does not match the signature. The catch takes any
                // Exception and the loop moves on, so null is returned once every candidate has
                // failed.
                cert.verify(x509Certificate.getPublicKey());
                return x509Certificate;
            } catch (Exception unused) {
            }
        }
    }
}
