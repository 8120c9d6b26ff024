#!/usr/bin/env bash
# Backend stand-in: makes the self-signed certificate the stand-in server (stubs/server/src) answers
# https with. Its SAN lists every host name of stubs/server/hosts. Idempotent: does nothing when the
# stores exist and were made for the same host names.
# Usage: bash stubs/server/make-cert.sh TARGETDIR
#   -> TARGETDIR/stub-cert/keystore.jks (server key, password changeit)
#   -> TARGETDIR/stub-cert/truststore.jks (the certificate alone, password changeit)
#   -> TARGETDIR/stub-cert/stub.crt (the certificate in PEM, for curl --cacert)
set -euo pipefail
target="${1:?usage: make-cert.sh TARGETDIR}"
here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
out="$target/stub-cert"
mkdir -p "$out"

names=$(grep -v '^\s*#' "$here/hosts" | awk '{for (i = 2; i <= NF; i++) print $i}' | sort -u)
san="ip:127.0.0.1"  # san.txt also records the format: v2 = PEM stub.crt
stamp_prefix="v2 "
for n in $names; do san="$san,dns:$n"; done

if [ -f "$out/keystore.jks" ] && [ -f "$out/truststore.jks" ] && [ -f "$out/san.txt" ] \
        && [ "$(cat "$out/san.txt")" = "$stamp_prefix$san" ]; then
    exit 0
fi

rm -f "$out/keystore.jks" "$out/truststore.jks" "$out/stub.crt" "$out/san.txt"
keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=member-api.example, OU=stand-in, O=stub, C=KH" -ext "SAN=$san" \
    -keystore "$out/keystore.jks" -storetype JKS -storepass changeit -keypass changeit >/dev/null 2>&1
keytool -exportcert -rfc -noprompt -alias stub -keystore "$out/keystore.jks" -storepass changeit \
    -file "$out/stub.crt" >/dev/null 2>&1
keytool -importcert -noprompt -alias stub -file "$out/stub.crt" \
    -keystore "$out/truststore.jks" -storetype JKS -storepass changeit >/dev/null 2>&1
echo "$stamp_prefix$san" > "$out/san.txt"
echo "stub certificate made in $out"
