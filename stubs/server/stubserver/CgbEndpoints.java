package stubserver;

import com.google.gson.JsonObject;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;

import java.security.SecureRandom;

/**
 * CgbService: the bank channel's settings (CgbConfig). The bank's own open API, which the app
 * then calls at the settings' URL, is an outside service that is not rebuilt: nothing answers
 * there (HTTP 404), and the app's bridge reports the failure to the page.
 */
final class CgbEndpoints implements Endpoints.Group {

    /** The merchant's key pair (the app signs with it) and the bank's (the app encrypts to it). */
    private final String[] merchant = sm2KeyPair();
    private final String[] bank = sm2KeyPair();

    @Override
    public void register(Routes routes) {
        routes.json("tftApp/wellate/api/config/getCgbOvertConfig", call -> {
            JsonObject config = new JsonObject();
            config.addProperty("url", call.baseUrl() + "cgb/");
            config.addProperty("appId", "TFT");
            config.addProperty("instId", "STANDIN");
            config.addProperty("certId", "0");
            config.addProperty("version", "1.0.0");
            config.addProperty("merchantNum", "M0001");
            config.addProperty("privateKey", merchant[0]);
            config.addProperty("publicKey", merchant[1]);
            config.addProperty("cgbPublicKey", bank[1]);
            return call.ok(config);
        });
    }

    /** A new SM2 key pair as hex: the private scalar and the uncompressed public point. */
    private static String[] sm2KeyPair() {
        X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(
                new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN()), new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        String privateKey = String.format("%064X", ((ECPrivateKeyParameters) pair.getPrivate()).getD());
        String publicKey = Hex.toHexString(((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false)).toUpperCase();
        return new String[]{privateKey, publicKey};
    }
}
