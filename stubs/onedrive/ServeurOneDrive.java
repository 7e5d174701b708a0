// Stand-in for OneDrive's sign-in (client-credentials token) and cloud drive (site drive root), which are not rebuilt here.
package onedrive;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Serveur HTTP sur 127.0.0.1 : POST &lt;autorité&gt;/oauth2/v2.0/token donne un jeton tiré au départ,
 * GET /sites/&lt;site&gt;/drive/root avec ce jeton donne le dossier nommé au départ.
 * Usage : java -cp target/classes onedrive.ServeurOneDrive &lt;port&gt; &lt;nom du dossier&gt; &lt;adresse web&gt;
 */
public class ServeurOneDrive {

	public static void main(String[] args) throws IOException {
		if (args.length != 3) {
			System.err.println("usage : onedrive.ServeurOneDrive <port> <nom du dossier> <adresse web>");
			System.exit(2);
		}
		String jeton = UUID.randomUUID().toString();
		String dossier = "{\"id\":" + json(UUID.randomUUID().toString()) + ",\"name\":" + json(args[1])
				+ ",\"webUrl\":" + json(args[2]) + "}";
		HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		serveur.createContext("/", echange -> {
			String chemin = echange.getRequestURI().getPath();
			if ("POST".equals(echange.getRequestMethod()) && chemin.endsWith("/oauth2/v2.0/token")) {
				Map<String, String> corps = formulaire(new String(echange.getRequestBody().readAllBytes(),
						StandardCharsets.UTF_8));
				// Here any non-empty client_id and client_secret get the token and scope is not
				// read, whereas the Microsoft identity platform checks the credentials and
				// requires a scope for this grant.
				if ("client_credentials".equals(corps.get("grant_type")) && !vide(corps.get("client_id"))
						&& !vide(corps.get("client_secret"))) {
					repondre(echange, 200, "{\"access_token\":" + json(jeton)
							+ ",\"token_type\":\"Bearer\",\"expires_in\":3600}");
				} else {
					repondre(echange, 400, "{\"error\":\"invalid_request\"}");
				}
			} else if ("GET".equals(echange.getRequestMethod()) && chemin.matches("(.*)/sites/[^/]+/drive/root")) {
				// The token here never expires despite expires_in, and every site path gets the
				// same folder.
				if (("Bearer " + jeton).equals(echange.getRequestHeaders().getFirst("Authorization"))) {
					repondre(echange, 200, dossier);
				} else {
					repondre(echange, 401, "{\"error\":\"InvalidAuthenticationToken\"}");
				}
			} else {
				repondre(echange, 404, "{\"error\":\"itemNotFound\"}");
			}
		});
		serveur.start();
		System.out.println("ServeurOneDrive : http://127.0.0.1:" + serveur.getAddress().getPort());
	}

	private static Map<String, String> formulaire(String corps) {
		Map<String, String> valeurs = new HashMap<>();
		for (String paire : corps.split("&")) {
			int egal = paire.indexOf('=');
			if (egal > 0) {
				valeurs.put(URLDecoder.decode(paire.substring(0, egal), StandardCharsets.UTF_8),
						URLDecoder.decode(paire.substring(egal + 1), StandardCharsets.UTF_8));
			}
		}
		return valeurs;
	}

	private static boolean vide(String s) {
		return s == null || s.isEmpty();
	}

	private static String json(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static void repondre(HttpExchange echange, int code, String json) throws IOException {
		byte[] octets = json.getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", "application/json");
		echange.sendResponseHeaders(code, octets.length);
		try (OutputStream sortie = echange.getResponseBody()) {
			sortie.write(octets);
		}
	}
}
