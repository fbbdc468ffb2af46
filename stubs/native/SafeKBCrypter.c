/*
 * Stand-in for "SafeKBCrypter", the secure keyboard's cipher library (com.misarel.safekb.sec.
 * SafeKBCrypter). Only the natives that SafeKBCrypter calls are here, and they do the work:
 *
 * Internal cipher (the typed text while it sits in the keyboard), keyed by the field's keyseed:
 *   key(seed)  = AES-128(process key, seed as 8 big-endian bytes || 8 zero bytes); the process key
 *                is 16 random bytes drawn when the library loads, so texts do not outlive the process.
 *   cipher     = nonce (8 random bytes) || AES-128-CTR(key(seed), counter block nonce || 64-bit
 *                block number, "SKB1" || text). Decrypting with another seed fails the "SKB1"
 *                check and gives null.
 *   InternalExchange re-encrypts a text from one seed to another without returning it to Java.
 *
 * External cipher (ExternalExchange, what getEncValue would hand to a server): ExternalConfig(0x20,
 * key) takes an RSA public key as Base64 DER (X.509 SubjectPublicKeyInfo or PKCS#1 RSAPublicKey);
 * ExternalExchange(cipher, seed, 0) then gives RSA/ECB/PKCS1 v1.5 encryption of the UTF-8 text under
 * that key, which the key's owner opens with an ordinary RSA/ECB/PKCS1Padding decryption. SM2 (0x11)
 * and white-box (0x30) keys are not supported here: ExternalConfig answers false for them, and
 * without an RSA key ExternalExchange gives null.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>

/* ---------------------------------------------------------------- randomness */

static void random_bytes(uint8_t *out, size_t n) {
    FILE *f = fopen("/dev/urandom", "rb");
    size_t got = 0;
    if (f != NULL) {
        got = fread(out, 1, n, f);
        fclose(f);
    }
    if (got != n) {
        /* No /dev/urandom: fall back to rand(), seeded once from the address space. */
        static int seeded = 0;
        if (!seeded) {
            srand((unsigned) (uintptr_t) &got ^ (unsigned) (uintptr_t) out);
            seeded = 1;
        }
        for (size_t i = got; i < n; i++) {
            out[i] = (uint8_t) (rand() >> 7);
        }
    }
}

/* ---------------------------------------------------------------- AES-128 (encryption only) */

static uint8_t sbox[256];

static uint8_t xtime(uint8_t x) {
    return (uint8_t) ((x << 1) ^ ((x & 0x80) ? 0x1B : 0x00));
}

static uint8_t gf_mul(uint8_t a, uint8_t b) {
    uint8_t r = 0;
    while (b) {
        if (b & 1) {
            r ^= a;
        }
        a = xtime(a);
        b >>= 1;
    }
    return r;
}

/* The S-box: multiplicative inverse in GF(2^8) followed by the affine transform. */
static void init_sbox(void) {
    for (int i = 0; i < 256; i++) {
        uint8_t inv = 0;
        if (i != 0) {
            for (int j = 1; j < 256; j++) {
                if (gf_mul((uint8_t) i, (uint8_t) j) == 1) {
                    inv = (uint8_t) j;
                    break;
                }
            }
        }
        uint8_t s = inv;
        uint8_t x = inv;
        for (int k = 0; k < 4; k++) {
            x = (uint8_t) ((x << 1) | (x >> 7));
            s ^= x;
        }
        sbox[i] = (uint8_t) (s ^ 0x63);
    }
}

typedef struct {
    uint8_t round_keys[176];
} aes_key;

static void aes_expand(aes_key *k, const uint8_t key[16]) {
    uint8_t rcon = 1;
    memcpy(k->round_keys, key, 16);
    for (int i = 16; i < 176; i += 4) {
        uint8_t t[4];
        memcpy(t, k->round_keys + i - 4, 4);
        if (i % 16 == 0) {
            uint8_t first = t[0];
            t[0] = (uint8_t) (sbox[t[1]] ^ rcon);
            t[1] = sbox[t[2]];
            t[2] = sbox[t[3]];
            t[3] = sbox[first];
            rcon = xtime(rcon);
        }
        for (int j = 0; j < 4; j++) {
            k->round_keys[i + j] = (uint8_t) (k->round_keys[i + j - 16] ^ t[j]);
        }
    }
}

static void aes_encrypt_block(const aes_key *k, const uint8_t in[16], uint8_t out[16]) {
    uint8_t s[16];
    for (int i = 0; i < 16; i++) {
        s[i] = (uint8_t) (in[i] ^ k->round_keys[i]);
    }
    for (int round = 1; round <= 10; round++) {
        uint8_t t[16];
        for (int i = 0; i < 16; i++) {
            s[i] = sbox[s[i]];
        }
        /* ShiftRows on the column-major state. */
        for (int c = 0; c < 4; c++) {
            for (int r = 0; r < 4; r++) {
                t[4 * c + r] = s[4 * ((c + r) % 4) + r];
            }
        }
        if (round != 10) {
            for (int c = 0; c < 4; c++) {
                uint8_t *col = t + 4 * c;
                uint8_t a0 = col[0], a1 = col[1], a2 = col[2], a3 = col[3];
                uint8_t all = (uint8_t) (a0 ^ a1 ^ a2 ^ a3);
                col[0] = (uint8_t) (a0 ^ all ^ xtime((uint8_t) (a0 ^ a1)));
                col[1] = (uint8_t) (a1 ^ all ^ xtime((uint8_t) (a1 ^ a2)));
                col[2] = (uint8_t) (a2 ^ all ^ xtime((uint8_t) (a2 ^ a3)));
                col[3] = (uint8_t) (a3 ^ all ^ xtime((uint8_t) (a3 ^ a0)));
            }
        }
        for (int i = 0; i < 16; i++) {
            s[i] = (uint8_t) (t[i] ^ k->round_keys[16 * round + i]);
        }
    }
    memcpy(out, s, 16);
}

/* ---------------------------------------------------------------- internal cipher */

static const uint8_t MAGIC[4] = {'S', 'K', 'B', '1'};
static uint8_t process_key[16];
static int debug_enabled = 0;

static void seed_key(int64_t seed, aes_key *out) {
    aes_key master;
    uint8_t block[16] = {0};
    uint8_t derived[16];
    for (int i = 0; i < 8; i++) {
        block[i] = (uint8_t) ((uint64_t) seed >> (56 - 8 * i));
    }
    aes_expand(&master, process_key);
    aes_encrypt_block(&master, block, derived);
    aes_expand(out, derived);
}

static void ctr_xor(const aes_key *k, const uint8_t nonce[8], uint8_t *data, size_t n) {
    uint8_t counter[16];
    uint8_t stream[16];
    memcpy(counter, nonce, 8);
    for (size_t block = 0; block * 16 < n; block++) {
        for (int i = 0; i < 8; i++) {
            counter[8 + i] = (uint8_t) ((uint64_t) block >> (56 - 8 * i));
        }
        aes_encrypt_block(k, counter, stream);
        for (size_t i = 0; i < 16 && block * 16 + i < n; i++) {
            data[block * 16 + i] ^= stream[i];
        }
    }
}

/* cipher = nonce || CTR(MAGIC || text); returns a malloc'd buffer of *out_len bytes. */
static uint8_t *internal_encrypt(const uint8_t *text, size_t n, int64_t seed, size_t *out_len) {
    aes_key k;
    uint8_t *out = (uint8_t *) malloc(8 + 4 + n);
    if (out == NULL) {
        return NULL;
    }
    random_bytes(out, 8);
    memcpy(out + 8, MAGIC, 4);
    if (n > 0) {
        memcpy(out + 12, text, n);
    }
    seed_key(seed, &k);
    ctr_xor(&k, out, out + 8, 4 + n);
    *out_len = 8 + 4 + n;
    return out;
}

/* The text of a cipher, or NULL when it is malformed or made under another seed. */
static uint8_t *internal_decrypt(const uint8_t *cipher, size_t n, int64_t seed, size_t *out_len) {
    aes_key k;
    if (n < 12) {
        return NULL;
    }
    uint8_t *work = (uint8_t *) malloc(n - 8);
    if (work == NULL) {
        return NULL;
    }
    memcpy(work, cipher + 8, n - 8);
    seed_key(seed, &k);
    ctr_xor(&k, cipher, work, n - 8);
    if (memcmp(work, MAGIC, 4) != 0) {
        free(work);
        return NULL;
    }
    memmove(work, work + 4, n - 12);
    *out_len = n - 12;
    return work;
}

/* ---------------------------------------------------------------- RSA public-key encryption */

#define MAX_LIMBS 130 /* up to 4096-bit moduli */

typedef struct {
    int limbs;                 /* number of 32-bit limbs of n */
    uint32_t n[MAX_LIMBS];     /* little-endian limbs */
    uint32_t rr[MAX_LIMBS];    /* R^2 mod n, R = 2^(32*limbs) */
    uint32_t n0inv;            /* -n^-1 mod 2^32 */
    uint8_t e[8];              /* public exponent, big-endian */
    int e_len;
    int bytes;                 /* modulus length in bytes */
} rsa_key;

static rsa_key rsa;
static int rsa_ready = 0;

static void from_bytes(uint32_t *out, int limbs, const uint8_t *in, int len) {
    memset(out, 0, sizeof(uint32_t) * (size_t) limbs);
    for (int i = 0; i < len; i++) {
        int bit = 8 * (len - 1 - i);
        out[bit / 32] |= (uint32_t) in[i] << (bit % 32);
    }
}

static void to_bytes(uint8_t *out, int len, const uint32_t *in) {
    for (int i = 0; i < len; i++) {
        int bit = 8 * (len - 1 - i);
        out[i] = (uint8_t) (in[bit / 32] >> (bit % 32));
    }
}

static int cmp_n(const uint32_t *a, const uint32_t *n, int limbs, uint32_t carry) {
    if (carry) {
        return 1;
    }
    for (int i = limbs - 1; i >= 0; i--) {
        if (a[i] != n[i]) {
            return a[i] > n[i] ? 1 : -1;
        }
    }
    return 0;
}

static void sub_n(uint32_t *a, const uint32_t *n, int limbs) {
    uint64_t borrow = 0;
    for (int i = 0; i < limbs; i++) {
        uint64_t d = (uint64_t) a[i] - n[i] - borrow;
        a[i] = (uint32_t) d;
        borrow = (d >> 63) & 1;
    }
}

/* Montgomery product: out = a * b / R mod n. */
static void mont_mul(uint32_t *out, const uint32_t *a, const uint32_t *b, const rsa_key *k) {
    uint32_t t[MAX_LIMBS + 2];
    int s = k->limbs;
    memset(t, 0, sizeof(t));
    for (int i = 0; i < s; i++) {
        uint64_t c = 0;
        for (int j = 0; j < s; j++) {
            uint64_t x = (uint64_t) a[j] * b[i] + t[j] + c;
            t[j] = (uint32_t) x;
            c = x >> 32;
        }
        uint64_t x = (uint64_t) t[s] + c;
        t[s] = (uint32_t) x;
        t[s + 1] = (uint32_t) (x >> 32);
        uint32_t m = t[0] * k->n0inv;
        x = (uint64_t) m * k->n[0] + t[0];
        c = x >> 32;
        for (int j = 1; j < s; j++) {
            x = (uint64_t) m * k->n[j] + t[j] + c;
            t[j - 1] = (uint32_t) x;
            c = x >> 32;
        }
        x = (uint64_t) t[s] + c;
        t[s - 1] = (uint32_t) x;
        t[s] = t[s + 1] + (uint32_t) (x >> 32);
    }
    if (cmp_n(t, k->n, s, t[s]) >= 0) {
        sub_n(t, k->n, s);
    }
    memcpy(out, t, sizeof(uint32_t) * (size_t) s);
}

static int rsa_setup(const uint8_t *n, int n_len, const uint8_t *e, int e_len) {
    while (n_len > 0 && n[0] == 0) {
        n++;
        n_len--;
    }
    while (e_len > 0 && e[0] == 0) {
        e++;
        e_len--;
    }
    if (n_len < 64 || n_len > 4 * (MAX_LIMBS - 2) || e_len < 1 || e_len > 8 || !(n[n_len - 1] & 1)) {
        return 0;
    }
    rsa.bytes = n_len;
    rsa.limbs = (n_len + 3) / 4;
    from_bytes(rsa.n, rsa.limbs, n, n_len);
    memcpy(rsa.e, e, (size_t) e_len);
    rsa.e_len = e_len;
    /* n0inv by Newton iteration: inv = inv * (2 - n0 * inv), five times for 32 bits. */
    uint32_t inv = 1;
    for (int i = 0; i < 5; i++) {
        inv *= 2 - rsa.n[0] * inv;
    }
    rsa.n0inv = (uint32_t) (0 - inv);
    /* R^2 mod n: start from 1 and double 2 * 32 * limbs times modulo n. */
    memset(rsa.rr, 0, sizeof(rsa.rr));
    rsa.rr[0] = 1;
    for (int i = 0; i < 64 * rsa.limbs; i++) {
        uint32_t carry = 0;
        for (int j = 0; j < rsa.limbs; j++) {
            uint32_t next = rsa.rr[j] >> 31;
            rsa.rr[j] = (rsa.rr[j] << 1) | carry;
            carry = next;
        }
        if (cmp_n(rsa.rr, rsa.n, rsa.limbs, carry) >= 0) {
            sub_n(rsa.rr, rsa.n, rsa.limbs);
        }
    }
    return 1;
}

/* out (rsa.bytes long) = m^e mod n for m < n given as rsa.bytes big-endian bytes. */
static void rsa_public(const uint8_t *m, uint8_t *out) {
    uint32_t x[MAX_LIMBS], base[MAX_LIMBS], acc[MAX_LIMBS], one[MAX_LIMBS];
    from_bytes(x, rsa.limbs, m, rsa.bytes);
    mont_mul(base, x, rsa.rr, &rsa);          /* base = m * R mod n */
    memset(one, 0, sizeof(one));
    one[0] = 1;
    mont_mul(acc, one, rsa.rr, &rsa);         /* acc = R mod n (Montgomery 1) */
    for (int i = 0; i < rsa.e_len; i++) {
        for (int b = 7; b >= 0; b--) {
            mont_mul(acc, acc, acc, &rsa);
            if ((rsa.e[i] >> b) & 1) {
                mont_mul(acc, acc, base, &rsa);
            }
        }
    }
    mont_mul(x, acc, one, &rsa);              /* leave Montgomery form */
    to_bytes(out, rsa.bytes, x);
}

/* ---------------------------------------------------------------- Base64 and DER */

static int b64_value(char c) {
    if (c >= 'A' && c <= 'Z') return c - 'A';
    if (c >= 'a' && c <= 'z') return c - 'a' + 26;
    if (c >= '0' && c <= '9') return c - '0' + 52;
    if (c == '+' || c == '-') return 62;
    if (c == '/' || c == '_') return 63;
    return -1;
}

static uint8_t *b64_decode(const char *text, size_t *out_len) {
    size_t n = strlen(text);
    uint8_t *out = (uint8_t *) malloc(n * 3 / 4 + 3);
    uint32_t acc = 0;
    int bits = 0;
    size_t len = 0;
    if (out == NULL) {
        return NULL;
    }
    for (size_t i = 0; i < n; i++) {
        int v = b64_value(text[i]);
        if (v < 0) {
            continue; /* padding, line breaks and spaces */
        }
        acc = (acc << 6) | (uint32_t) v;
        bits += 6;
        if (bits >= 8) {
            bits -= 8;
            out[len++] = (uint8_t) (acc >> bits);
        }
    }
    *out_len = len;
    return out;
}

/* Reads one DER element at *p (bounded by end): its tag, and its contents' start and length. */
static int der_next(const uint8_t **p, const uint8_t *end, int *tag, const uint8_t **body, size_t *len) {
    if (*p + 2 > end) {
        return 0;
    }
    *tag = **p;
    size_t l = (*p)[1];
    const uint8_t *q = *p + 2;
    if (l & 0x80) {
        int count = (int) (l & 0x7F);
        if (count < 1 || count > 4 || q + count > end) {
            return 0;
        }
        l = 0;
        for (int i = 0; i < count; i++) {
            l = (l << 8) | q[i];
        }
        q += count;
    }
    if (q + l > end) {
        return 0;
    }
    *body = q;
    *len = l;
    *p = q + l;
    return 1;
}

/* RSAPublicKey ::= SEQUENCE { modulus INTEGER, publicExponent INTEGER } */
static int parse_pkcs1(const uint8_t *der, size_t n) {
    const uint8_t *p = der, *body, *q, *n_body, *e_body;
    size_t len, n_len, e_len;
    int tag;
    if (!der_next(&p, der + n, &tag, &body, &len) || tag != 0x30) {
        return 0;
    }
    q = body;
    if (!der_next(&q, body + len, &tag, &n_body, &n_len) || tag != 0x02) {
        return 0;
    }
    if (!der_next(&q, body + len, &tag, &e_body, &e_len) || tag != 0x02) {
        return 0;
    }
    return rsa_setup(n_body, (int) n_len, e_body, (int) e_len);
}

/* SubjectPublicKeyInfo ::= SEQUENCE { algorithm SEQUENCE, subjectPublicKey BIT STRING }, or a bare RSAPublicKey. */
static int parse_public_key(const uint8_t *der, size_t n) {
    const uint8_t *p = der, *body, *q, *first, *bits;
    size_t len, first_len, bits_len;
    int tag;
    if (!der_next(&p, der + n, &tag, &body, &len) || tag != 0x30) {
        return 0;
    }
    q = body;
    if (!der_next(&q, body + len, &tag, &first, &first_len)) {
        return 0;
    }
    if (tag == 0x02) {
        return parse_pkcs1(der, n);
    }
    if (tag != 0x30 || !der_next(&q, body + len, &tag, &bits, &bits_len) || tag != 0x03 || bits_len < 2 || bits[0] != 0) {
        return 0;
    }
    return parse_pkcs1(bits + 1, bits_len - 1);
}

/* ---------------------------------------------------------------- JNI */

static jbyteArray to_java(JNIEnv *env, const uint8_t *data, size_t n) {
    jbyteArray out = (*env)->NewByteArray(env, (jsize) n);
    if (out != NULL && n > 0) {
        (*env)->SetByteArrayRegion(env, out, 0, (jsize) n, (const jbyte *) data);
    }
    return out;
}

static uint8_t *from_java(JNIEnv *env, jbyteArray array, size_t *n) {
    if (array == NULL) {
        return NULL;
    }
    jsize len = (*env)->GetArrayLength(env, array);
    uint8_t *out = (uint8_t *) malloc((size_t) len + 1);
    if (out != NULL && len > 0) {
        (*env)->GetByteArrayRegion(env, array, 0, len, (jbyte *) out);
    }
    *n = (size_t) len;
    return out;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    init_sbox();
    random_bytes(process_key, sizeof(process_key));
    return JNI_VERSION_1_6;
}

JNIEXPORT jboolean JNICALL
Java_com_misarel_safekb_sec_SafeKBCrypter_setDebugEnabled(JNIEnv *env, jclass cls, jboolean enabled) {
    (void) env;
    (void) cls;
    debug_enabled = enabled ? 1 : 0;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL
Java_com_misarel_safekb_sec_SafeKBCrypter_ExternalConfig(JNIEnv *env, jclass cls, jint type, jstring key1,
                                                         jstring key2, jstring key3) {
    (void) cls;
    (void) key2;
    (void) key3;
    if (type != 0x20 || key1 == NULL) {
        if (debug_enabled) {
            fprintf(stderr, "SafeKBCrypter: key type 0x%x not supported\n", (unsigned) type);
        }
        return JNI_FALSE;
    }
    const char *text = (*env)->GetStringUTFChars(env, key1, NULL);
    if (text == NULL) {
        return JNI_FALSE;
    }
    size_t der_len = 0;
    uint8_t *der = b64_decode(text, &der_len);
    (*env)->ReleaseStringUTFChars(env, key1, text);
    if (der == NULL) {
        return JNI_FALSE;
    }
    rsa_ready = parse_public_key(der, der_len);
    free(der);
    return rsa_ready ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jbyteArray JNICALL
Java_com_misarel_safekb_sec_SafeKBCrypter_InternalEncrypt(JNIEnv *env, jclass cls, jbyteArray raw, jlong seed) {
    (void) cls;
    size_t n = 0, out_len = 0;
    uint8_t *text = from_java(env, raw, &n);
    if (text == NULL) {
        return NULL;
    }
    uint8_t *cipher = internal_encrypt(text, n, (int64_t) seed, &out_len);
    memset(text, 0, n);
    free(text);
    if (cipher == NULL) {
        return NULL;
    }
    jbyteArray out = to_java(env, cipher, out_len);
    free(cipher);
    return out;
}

JNIEXPORT jbyteArray JNICALL
Java_com_misarel_safekb_sec_SafeKBCrypter_InternalDecrypt(JNIEnv *env, jclass cls, jbyteArray cipher, jlong seed) {
    (void) cls;
    size_t n = 0, out_len = 0;
    uint8_t *data = from_java(env, cipher, &n);
    if (data == NULL) {
        return NULL;
    }
    uint8_t *text = internal_decrypt(data, n, (int64_t) seed, &out_len);
    free(data);
    if (text == NULL) {
        return NULL;
    }
    jbyteArray out = to_java(env, text, out_len);
    memset(text, 0, out_len);
    free(text);
    return out;
}

JNIEXPORT jbyteArray JNICALL
Java_com_misarel_safekb_sec_SafeKBCrypter_InternalExchange(JNIEnv *env, jclass cls, jbyteArray cipher,
                                                           jlong old_seed, jlong new_seed) {
    (void) cls;
    size_t n = 0, text_len = 0, out_len = 0;
    uint8_t *data = from_java(env, cipher, &n);
    if (data == NULL) {
        return NULL;
    }
    uint8_t *text = internal_decrypt(data, n, (int64_t) old_seed, &text_len);
    free(data);
    if (text == NULL) {
        return NULL;
    }
    uint8_t *again = internal_encrypt(text, text_len, (int64_t) new_seed, &out_len);
    memset(text, 0, text_len);
    free(text);
    if (again == NULL) {
        return NULL;
    }
    jbyteArray out = to_java(env, again, out_len);
    free(again);
    return out;
}

JNIEXPORT jbyteArray JNICALL
Java_com_misarel_safekb_sec_SafeKBCrypter_ExternalExchange(JNIEnv *env, jclass cls, jbyteArray cipher, jlong seed,
                                                           jint mode) {
    (void) cls;
    size_t n = 0, text_len = 0;
    if (mode != 0 || !rsa_ready) {
        return NULL;
    }
    uint8_t *data = from_java(env, cipher, &n);
    if (data == NULL) {
        return NULL;
    }
    uint8_t *text = internal_decrypt(data, n, (int64_t) seed, &text_len);
    free(data);
    if (text == NULL) {
        return NULL;
    }
    int k = rsa.bytes;
    if ((int) text_len > k - 11) {
        memset(text, 0, text_len);
        free(text);
        return NULL;
    }
    /* EM = 00 || 02 || PS (non-zero random, at least 8 bytes) || 00 || text */
    uint8_t *em = (uint8_t *) malloc((size_t) k);
    uint8_t *out = (uint8_t *) malloc((size_t) k);
    if (em == NULL || out == NULL) {
        free(em);
        free(out);
        free(text);
        return NULL;
    }
    int ps = k - 3 - (int) text_len;
    em[0] = 0x00;
    em[1] = 0x02;
    random_bytes(em + 2, (size_t) ps);
    for (int i = 0; i < ps; i++) {
        while (em[2 + i] == 0) {
            random_bytes(em + 2 + i, 1);
        }
    }
    em[2 + ps] = 0x00;
    memcpy(em + 3 + ps, text, text_len);
    memset(text, 0, text_len);
    free(text);
    rsa_public(em, out);
    memset(em, 0, (size_t) k);
    free(em);
    jbyteArray result = to_java(env, out, (size_t) k);
    free(out);
    return result;
}
