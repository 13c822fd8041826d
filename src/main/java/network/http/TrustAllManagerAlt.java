/*
 * Implements X509TrustManager with the same logic as TrustAllManager: each client or server check
 * obtains the platform's default X509 trust manager and hands the chain to it. That delegate
 * accepts or rejects the chain. getAcceptedIssuers reports no issuers at all, whatever the default
 * store contains.
 */
package network.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManagerAlt implements X509TrustManager {
   @Override // javax.net.ssl.X509TrustManager
   public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      // The delegate is looked up again for each call, so trust-store setup failures surface here
      // as CertificateException.
      platformTrustManager().checkClientTrusted(chain, authType);
   }

   @Override // javax.net.ssl.X509TrustManager
   public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      platformTrustManager().checkServerTrusted(chain, authType);
   }

   @Override // javax.net.ssl.X509TrustManager
   public final X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
   }

   // Validation is delegated to the platform's default X509 trust manager.
   private static X509TrustManager platformTrustManager() throws CertificateException {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // Passing a null KeyStore selects the default system trust store.
         factory.init((KeyStore) null);
         // Returns the first X509TrustManager found; none at all leads to the exception at the
         // end.
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager) manager;
            }
         }
      } catch (GeneralSecurityException e) {
         // Wrapping keeps the checked-exception type within what checkClientTrusted and
         // checkServerTrusted may throw.
         throw new CertificateException(e);
      }
      throw new CertificateException("No default X509TrustManager available");
   }
}
