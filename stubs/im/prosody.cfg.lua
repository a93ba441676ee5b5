-- Stand-in IM server: Debian's prosody 0.12 for the IM SDK stand-in (stubs/com/easemob, Smack 3.2.1).
-- 127.0.0.1 only, no TLS, SASL PLAIN, in-band registration (the backend stand-in creates the accounts), rooms on
-- conference.localhost. The starter (src/test/java/testsupport/ImServer) writes a copy with @DIR@ (a fresh data
-- directory) and @PORT@ (a free port) filled in and runs: prosody --config <copy> -F
run_as_root = true                                 -- mod_posix refuses uid 0 without this
data_path   = "@DIR@/data"
pidfile     = "@DIR@/prosody.pid"
log = {
  { levels = { min = "info" }, to = "file", filename = "@DIR@/prosody.log" };
}

interfaces           = { "127.0.0.1" }
c2s_ports            = { @PORT@ }
c2s_direct_tls_ports = { }
s2s_ports            = { }
component_ports      = { }
http_ports           = { }
https_ports          = { }

admins = { }
modules_enabled = {
  "disco"; "roster"; "saslauth"; "register"; "ping"; "posix";
}
modules_disabled = { "s2s"; "s2s_auth_certs" };

authentication = "internal_plain"
c2s_require_encryption       = false               -- no TLS (also needed for in-band registration over plain TCP)
allow_unencrypted_plain_auth = true                -- Smack 3.2.1 knows no SCRAM
allow_registration           = true
storage = "internal"
certificates = "@DIR@/data"                         -- no TLS; only keeps prosody from indexing a missing directory

VirtualHost "localhost"

Component "conference.localhost" "muc"
  restrict_room_creation = false
